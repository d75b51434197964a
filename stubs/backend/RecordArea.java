/*
 * Backend replacement (stand-in for the app's servers, not part of the app): recordings: record/*.
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * record/add keeps an uploaded recording: its bytes count against the user's cloud space, the file is
 * stored as it came, and it becomes a cloud record of type 0 (an audio file, as the Files tab lists it)
 * and an entry of the user's recording history, answered as the app's Record (result = download URL).
 * record/getRecord lists the history, newest first; record/deleteRecord removes history entries by the
 * uids of its uidstr JSON array (the cloud file stays).
 */
class RecordArea {

    private static final String HOST = "api.recordapp.example/record/";

    private final Map<String, List<Map<String, Object>>> history = new HashMap<>();

    RecordArea(Backend backend) {
        backend.route(HOST + "add", call -> {
            Users.Account account = call.user();
            Call.Upload file = call.file("file");
            if (file == null) {
                throw new Fail("missing file");
            }
            String mode = call.need("type");
            backend.users().useSpace(account, file.bytes.length);
            String url = backend.media().save("record", file.filename, file.bytes);
            String suffix = file.filename.substring(file.filename.lastIndexOf('.') + 1);
            long duration = Math.round(WavFiles.millis(file.bytes) / 1000.0);
            Map<String, Object> main = backend.records().add(account.username, 0, file.filename, url, duration,
                    file.bytes.length, suffix);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("uid", main.get("uid"));
            record.put("name", file.filename);
            record.put("type", Integer.parseInt(mode));
            record.put("duration", String.valueOf(duration));
            record.put("size", main.get("size"));
            record.put("suffix", suffix);
            record.put("time", main.get("time"));
            record.put("result", url);
            synchronized (this) {
                list(account.username).add(0, record);
            }
            return record;
        });
        backend.route(HOST + "getRecord", call -> {
            Users.Account account = call.user();
            synchronized (this) {
                return new ArrayList<>(list(account.username));
            }
        });
        backend.route(HOST + "deleteRecord", call -> {
            Users.Account account = call.user();
            List<String> uids = Backend.GSON.fromJson(call.need("uidstr"), new TypeToken<List<String>>() {
            }.getType());
            synchronized (this) {
                list(account.username).removeIf(r -> uids != null && uids.contains(r.get("uid")));
            }
            return null;
        });
    }

    private List<Map<String, Object>> list(String username) {
        return history.computeIfAbsent(username, k -> new ArrayList<>());
    }
}
