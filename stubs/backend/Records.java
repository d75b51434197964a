/*
 * Backend replacement (stand-in for the app's servers, not part of the app): every record a user's
 * jobs made (recordings, exports, transcripts ...), as the app's MainRecord reads them.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Per-user records, newest first. A record is a map with MainRecord's JSON keys (uid, name, url,
 * duration, size, time, type, start, sort, suffix, ...); an area adds the keys its type needs.
 * start 3 means "no text yet" (MainRecord.getStart).
 */
public class Records {

    private final Map<String, List<Map<String, Object>>> byUser = new HashMap<>();
    private long sort;

    public synchronized Map<String, Object> add(String username, int type, String name, String url, long duration,
                                                long bytes, String suffix) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("uid", UUID.randomUUID().toString().replace("-", ""));
        record.put("name", name);
        record.put("url", url);
        record.put("duration", duration);
        record.put("size", String.format(Locale.US, "%.2fMB", bytes / 1048576.0));
        record.put("time", now());
        record.put("type", type);
        record.put("start", 3);
        record.put("sort", ++sort);
        record.put("suffix", suffix);
        list(username).add(0, record);
        return record;
    }

    public synchronized List<Map<String, Object>> list(String username) {
        return byUser.computeIfAbsent(username, k -> new ArrayList<>());
    }

    public synchronized Map<String, Object> find(String username, String uid) throws Fail {
        for (Map<String, Object> record : list(username)) {
            if (record.get("uid").equals(uid)) return record;
        }
        throw new Fail("no such record");
    }

    public synchronized void remove(String username, String uid) throws Fail {
        list(username).remove(find(username, uid));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
