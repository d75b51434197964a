/*
 * Backend replacement (stand-in for the app's servers, not part of the app): the cloud drive: cloud/*.
 */
package backend;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * api.recorder.example/cloud/*: each user's folders and files under <dir>/cloud/<username>/ (paths
 * like "云端备份/a.wav"); list answers the app's OSSFile (name, path, url = null for a folder, size,
 * time); upload counts against the user's space ("size fail" past it) and deleting a file gives it
 * back.
 */
class CloudArea {

    static final String HOST = "api.recorder.example";

    CloudArea(Backend backend) {
        backend.route(HOST + "/cloud/list", call -> {
            File folder = file(backend, call.user(), call.param("floder"));
            List<Map<String, Object>> list = new ArrayList<>();
            File[] files = folder.listFiles();
            if (files != null) {
                // Folders first, then by name.
                Arrays.sort(files, Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
                for (File f : files) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("name", f.getName());
                    entry.put("path", relative(backend, call.user(), f));
                    entry.put("url", f.isDirectory() ? null : backend.media().url("cloud/" + call.user().username + "/" + relative(backend, call.user(), f)));
                    entry.put("size", f.isDirectory() ? 0 : f.length());
                    entry.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(f.lastModified())));
                    list.add(entry);
                }
            }
            return list;
        });
        backend.route(HOST + "/cloud/createFloder", call -> {
            String path = call.need("path");
            // The app lists a folder with its path put unencoded in the query (cloud/list?floder=), so a
            // name holding & # ? % + could not be listed back; dots and backslashes as the app's dialog.
            if (path.substring(path.lastIndexOf('/') + 1).matches(".*[.\\\\&#?%+].*|")) throw new Fail("文件夹名不能包含特殊符号!");
            File folder = file(backend, call.user(), path);
            if (folder.exists() || !folder.mkdirs()) throw new Fail("文件夹已存在");
            return relative(backend, call.user(), folder);
        });
        backend.route(HOST + "/cloud/upload", call -> {
            Users.Account user = call.user();
            Call.Upload upload = call.file("file");
            if (upload == null) throw new Fail("no file");
            File target = new File(file(backend, user, call.param("path")), new File(upload.filename).getName());
            backend.users().useSpace(user, upload.bytes.length - (target.isFile() ? target.length() : 0));
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), upload.bytes);
            return relative(backend, user, target);
        });
        backend.route(HOST + "/cloud/deleteFile", call -> {
            Users.Account user = call.user();
            File target = file(backend, user, call.need("path"));
            if (!target.isFile()) throw new Fail("文件不存在");
            long bytes = target.length();
            Files.delete(target.toPath());
            user.useSpace = Math.max(0, user.useSpace - bytes);
            return relative(backend, user, target);
        });
        backend.route(HOST + "/cloud/deleteFloder", call -> {
            Users.Account user = call.user();
            File target = file(backend, user, call.need("path"));
            if (!target.isDirectory() || target.equals(root(backend, user))) throw new Fail("文件夹不存在");
            user.useSpace = Math.max(0, user.useSpace - size(target));
            delete(target);
            return relative(backend, user, target);
        });
    }

    /** The user's cloud files live in the media folder, so their URLs are served like any upload. */
    private static File root(Backend backend, Users.Account user) throws Exception {
        return backend.media().file("cloud/" + user.username + "/x").getParentFile();
    }

    private static File file(Backend backend, Users.Account user, String path) throws Exception {
        File root = root(backend, user);
        File file = path == null || path.isEmpty() ? root : new File(root, path);
        if (!file.getCanonicalPath().startsWith(root.getCanonicalPath())) throw new Fail("bad path");
        root.mkdirs();
        return file;
    }

    private static String relative(Backend backend, Users.Account user, File file) throws Exception {
        return root(backend, user).toPath().relativize(file.toPath()).toString();
    }

    private static long size(File f) {
        if (f.isFile()) return f.length();
        long sum = 0;
        File[] files = f.listFiles();
        if (files != null) for (File c : files) sum += size(c);
        return sum;
    }

    private static void delete(File f) {
        File[] files = f.listFiles();
        if (files != null) for (File c : files) delete(c);
        f.delete();
    }
}
