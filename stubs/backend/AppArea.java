/*
 * Backend replacement (stand-in for the app's servers, not part of the app): app release endpoint.
 */
package backend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * api.recorder-service.example/app/version?tag=<platform>: the published release of the app as the
 * app's bean App reads it. The release is the JSON object in <storage>/app/version-<tag>.json (same
 * keys); without that file it is release 1.0, versionCode 1.
 */
class AppArea {

    static final String HOST = "api.recorder-service.example";

    AppArea(Backend backend) {
        backend.route(HOST + "/app/version", call -> {
            String tag = call.need("tag");
            File file = new File(backend.dir(), "app/version-" + new File(tag).getName() + ".json");
            if (file.isFile()) {
                return Backend.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Map.class);
            }
            Map<String, String> app = new LinkedHashMap<>();
            app.put("appVersion", "1.0");
            app.put("versionCode", "1");
            app.put("appName", "hlrecord");
            app.put("appReleaseDate", "");
            app.put("appHttpUrl", "https://www.recorder.example/");
            app.put("necessary", "0");
            app.put("appLog", "");
            app.put("appTag", tag);
            return app;
        });
    }
}
