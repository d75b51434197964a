/*
 * Backend replacement (stand-in for the app's servers, not part of the app): My files: main/getAll, rename, delete, import; share/*.
 */
package backend;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's records as the Files tab reads them (api.recordapp.example/main/getAll: every record
 * of the user, newest first), renaming (an empty name or one another record has is refused),
 * deleting (the stored file goes and its bytes are given back to the user's space) and importing a
 * file as a record of type 0 (counted against the space; duration in seconds read from a WAV
 * header, 0 for other formats). share/addShare keeps url/name/duration/username under a new token
 * and answers the link http://www.recorder.example/share?token=... in msg; share/getData gives
 * them back for the token, to anyone.
 */
class FilesArea {

    static final String HOST = "api.recorder.example";
    static final String LINK = "http://www.recorder.example/share?token=";

    private final Map<String, Map<String, String>> shares = new ConcurrentHashMap<>();

    FilesArea(Backend backend) {
        backend.route(EditorArea.RECORDAPP + "/main/getAll", call -> new ArrayList<>(backend.records().list(call.user().username)));
        backend.route(HOST + "/main/rename", call -> {
            String username = call.user().username;
            Map<String, Object> record = backend.records().find(username, call.need("uid"));
            String name = call.param("name");
            if (name == null || name.trim().isEmpty()) throw new Fail("文件名不能为空");
            for (Map<String, Object> other : new ArrayList<>(backend.records().list(username))) {
                if (other != record && name.equals(other.get("name"))) throw new Fail("文件名已存在");
            }
            record.put("name", name);
            return name;
        });
        backend.route(HOST + "/main/delete", call -> {
            Users.Account user = call.user();
            Map<String, Object> record = backend.records().find(user.username, call.need("uid"));
            backend.records().remove(user.username, (String) record.get("uid"));
            String prefix = "https://" + Media.HOST + "/";
            String url = String.valueOf(record.get("url"));
            if (url.startsWith(prefix)) {
                File file = backend.media().file(url.substring(prefix.length()));
                user.useSpace = Math.max(0, user.useSpace - file.length());
                file.delete();
            }
            return record.get("uid");
        });
        backend.route(HOST + "/main/addImport", call -> {
            Users.Account user = call.user();
            Call.Upload upload = call.file("file");
            if (upload == null) throw new Fail("no file");
            backend.users().useSpace(user, upload.bytes.length);
            String name = new File(upload.filename).getName();
            String url = backend.media().save("import", name, upload.bytes);
            return backend.records().add(user.username, 0, name, url, WavFiles.millis(upload.bytes) / 1000, upload.bytes.length,
                    name.substring(name.lastIndexOf('.') + 1));
        });
        backend.route(HOST + "/share/addShare", call -> {
            Map<String, String> share = new LinkedHashMap<>();
            share.put("url", call.need("url"));
            share.put("name", call.param("name"));
            share.put("duration", call.param("duration"));
            share.put("username", call.user().username);
            String token = UUID.randomUUID().toString().replace("-", "");
            shares.put(token, share);
            return new Reply(LINK + token, null);
        });
        backend.route(HOST + "/share/getData", call -> {
            Map<String, String> share = shares.get(call.need("token"));
            if (share == null) throw new Fail("分享不存在");
            return share;
        });
    }
}
