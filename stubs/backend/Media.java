/*
 * Backend replacement (stand-in for the app's servers, not part of the app): stored files.
 */
package backend;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.UUID;

/**
 * Files kept under <storage>/media and served back at https://media.example/<folder>/<name>, a URL the
 * app's backend setting sends here like any other.
 */
public class Media {

    public static final String HOST = "media.example";

    private final File root;

    Media(File root) {
        this.root = root;
        root.mkdirs();
    }

    /**
     * Stores bytes as <folder>/<unique id>/<filename> and returns its URL.
     */
    public String save(String folder, String filename, byte[] bytes) throws IOException {
        String rel = folder + "/" + UUID.randomUUID().toString().replace("-", "") + "/" + new File(filename).getName();
        File file = new File(root, rel);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return url(rel);
    }

    /** The URL of a path relative to the media folder. */
    public String url(String rel) throws IOException {
        StringBuilder sb = new StringBuilder("https://" + HOST);
        for (String segment : rel.split("/")) {
            sb.append('/').append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
        }
        return sb.toString();
    }

    /** The stored file of a media URL path (still URL-encoded); one outside the media folder is refused. */
    public File file(String encodedPath) throws Exception {
        File file = new File(root, URLDecoder.decode(encodedPath.replace("+", "%2B"), "UTF-8"));
        if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
            throw new Fail(Fail.NOT_FOUND, "no such file");
        }
        return file;
    }
}
