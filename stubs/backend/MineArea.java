/*
 * Backend replacement (stand-in for the app's servers, not part of the app): feedback (the Mine tab).
 */
package backend;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * api.voicenote.example/feedback/add (form: type, des): stores the entry as
 * <storage>/feedback/<uid>.json and answers it as the app's bean FeedBack {uid, type, des, time}. The
 * app URL-encodes des itself before the form encoding (PostFeedBack), so it is decoded once more here.
 */
class MineArea {

    static final String HOST = "api.voicenote.example";

    MineArea(Backend backend) {
        backend.route(HOST + "/feedback/add", call -> {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("uid", UUID.randomUUID().toString().replace("-", ""));
            entry.put("type", call.need("type"));
            entry.put("des", URLDecoder.decode(call.need("des"), "UTF-8"));
            entry.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            entry.put("username", call.header("username"));
            File dir = new File(backend.dir(), "feedback");
            dir.mkdirs();
            Files.write(new File(dir, entry.get("uid") + ".json").toPath(),
                    Backend.GSON.toJson(entry).getBytes(StandardCharsets.UTF_8));
            System.out.println("[backend] feedback " + entry.get("type") + ": " + entry.get("des"));
            return entry;
        });
    }
}
