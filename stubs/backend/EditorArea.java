/*
 * Backend replacement (stand-in for the app's servers, not part of the app): editor exports, format conversion, track separation.
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The work the app's audio tools hand to the server; the audio itself is made on the device (the
 * editor, conversion and separation run in the Huawei kit stand-in), so here every job is done once its
 * file is stored (state 0).
 * <ul>
 * <li>api.recorder.example/main/addCut (file): the editor's export becomes a record of type 2.</li>
 * <li>api.voicerecorder.example/audio/addTransformat (file, originalPath), getTransformat,
 * deleteTransformatList (uidstr = JSON array): conversion jobs as the app's Transformat (result = the
 * converted file's URL); api.recorder.example/audio/exportTransformat (uid) makes a record of type 6.</li>
 * <li>api.recordapp.example/audio/addSeparation (file = zip of the stems, type = JSON tags, id, namelist =
 * JSON file names, duration, size), getSeparation, getSeparationUid (uid), deleteSeparation (uid),
 * deleteSeparationList (uidstr): separation jobs as the app's Separate (url = the zip);
 * api.recorder.example/audio/exportSeparation (uid) makes a record of type 1 with instrument and
 * namelist.</li>
 * </ul>
 * Uploads count against the user's cloud space ("size fail" past it). Background music: every entry of
 * the app's catalogue (src/main/assets/back_audio.json, read from the working folder) is served at its
 * https://media.example/back/... URLs; its "mp3" is made on first request as PCM WAV data (a tone as long
 * as the entry's duration, 8 kHz mono) and its cover as a one-colour PNG.
 */
class EditorArea {

    static final String RECORDER = "api.recorder.example";
    static final String VOICERECORDER = "api.voicerecorder.example";
    static final String RECORDAPP = "api.recordapp.example";
    static final int TYPE_SEPARATION = 1;
    static final int TYPE_CUT = 2;
    static final int TYPE_TRANSFORMAT = 6;
    static final File CATALOGUE = new File("src/main/assets/back_audio.json");

    private final Map<String, List<Map<String, Object>>> transformats = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> separations = new HashMap<>();

    EditorArea(Backend backend) {
        backend.route(RECORDER + "/main/addCut", call -> {
            Users.Account user = call.user();
            Call.Upload upload = upload(backend, user, call);
            String url = backend.media().save("cut", upload.filename, upload.bytes);
            return backend.records().add(user.username, TYPE_CUT, upload.filename, url,
                    WavFiles.millis(upload.bytes) / 1000, upload.bytes.length, suffix(upload.filename));
        });

        backend.route(VOICERECORDER + "/audio/addTransformat", call -> {
            Users.Account user = call.user();
            Call.Upload upload = upload(backend, user, call);
            Map<String, Object> job = job(upload.filename, String.valueOf(WavFiles.millis(upload.bytes) / 1000),
                    size(upload.bytes.length), suffix(upload.filename));
            job.put("result", backend.media().save("transformat", upload.filename, upload.bytes));
            job.put("originalPath", call.param("originalPath"));
            job.put("bytes", upload.bytes.length);
            return add(transformats, user, job);
        });
        backend.route(VOICERECORDER + "/audio/getTransformat", call -> list(transformats, call.user()));
        backend.route(VOICERECORDER + "/audio/deleteTransformatList", call -> remove(transformats, call.user(), uids(call)));
        backend.route(RECORDER + "/audio/exportTransformat", call -> {
            Users.Account user = call.user();
            Map<String, Object> job = find(transformats, user, call.need("uid"));
            return backend.records().add(user.username, TYPE_TRANSFORMAT, (String) job.get("name"), (String) job.get("result"),
                    Long.parseLong((String) job.get("duration")), ((Number) job.get("bytes")).longValue(), (String) job.get("suffix"));
        });

        backend.route(RECORDAPP + "/audio/addSeparation", call -> {
            Users.Account user = call.user();
            Call.Upload upload = upload(backend, user, call);
            Map<String, Object> job = job(upload.filename, call.param("duration"), call.param("size"), "zip");
            job.put("url", backend.media().save("separation", upload.filename, upload.bytes));
            job.put("instrument", call.need("type"));
            job.put("namelist", call.need("namelist"));
            job.put("id", call.param("id"));
            job.put("bytes", upload.bytes.length);
            return add(separations, user, job);
        });
        backend.route(RECORDAPP + "/audio/getSeparation", call -> list(separations, call.user()));
        backend.route(RECORDAPP + "/audio/getSeparationUid", call -> find(separations, call.user(), call.need("uid")));
        backend.route(RECORDAPP + "/audio/deleteSeparation", call -> {
            List<String> uid = new ArrayList<>();
            uid.add(call.need("uid"));
            return remove(separations, call.user(), uid);
        });
        backend.route(RECORDAPP + "/audio/deleteSeparationList", call -> remove(separations, call.user(), uids(call)));
        backend.route(RECORDER + "/audio/exportSeparation", call -> {
            Users.Account user = call.user();
            Map<String, Object> job = find(separations, user, call.need("uid"));
            String duration = (String) job.get("duration");
            Map<String, Object> record = backend.records().add(user.username, TYPE_SEPARATION, (String) job.get("name"),
                    (String) job.get("url"), duration == null || duration.isEmpty() ? 0 : Long.parseLong(duration),
                    ((Number) job.get("bytes")).longValue(), "zip");
            record.put("instrument", job.get("instrument"));
            record.put("namelist", job.get("namelist"));
            return record;
        });

        backgroundMusic(backend);
    }

    /** The uploaded "file", counted against the user's space. */
    private static Call.Upload upload(Backend backend, Users.Account user, Call call) throws Fail {
        Call.Upload upload = call.file("file");
        if (upload == null) throw new Fail("no file");
        backend.users().useSpace(user, upload.bytes.length);
        return upload;
    }

    private static Map<String, Object> job(String name, String duration, String size, String suffix) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("uid", UUID.randomUUID().toString().replace("-", ""));
        job.put("name", name);
        job.put("duration", duration);
        job.put("size", size);
        job.put("suffix", suffix);
        job.put("time", Records.now());
        job.put("state", 0);
        job.put("cause", "");
        return job;
    }

    private synchronized Map<String, Object> add(Map<String, List<Map<String, Object>>> jobs, Users.Account user,
                                                 Map<String, Object> job) {
        jobs.computeIfAbsent(user.username, k -> new ArrayList<>()).add(0, job);
        return job;
    }

    private synchronized List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> jobs, Users.Account user) {
        return new ArrayList<>(jobs.computeIfAbsent(user.username, k -> new ArrayList<>()));
    }

    private synchronized Map<String, Object> find(Map<String, List<Map<String, Object>>> jobs, Users.Account user,
                                                  String uid) throws Fail {
        for (Map<String, Object> job : list(jobs, user)) {
            if (job.get("uid").equals(uid)) return job;
        }
        throw new Fail("no such job");
    }

    private synchronized String remove(Map<String, List<Map<String, Object>>> jobs, Users.Account user,
                                       List<String> uids) {
        jobs.computeIfAbsent(user.username, k -> new ArrayList<>()).removeIf(job -> uids.contains(job.get("uid")));
        return "ok";
    }

    private static List<String> uids(Call call) throws Fail {
        List<String> uids = Backend.GSON.fromJson(call.need("uidstr"), new TypeToken<List<String>>() {
        }.getType());
        return uids == null ? new ArrayList<>() : uids;
    }

    private static String suffix(String filename) {
        return filename.substring(filename.lastIndexOf('.') + 1);
    }

    private static String size(long bytes) {
        return String.format(Locale.US, "%.2fMB", bytes / 1048576.0);
    }

    /** A route for each catalogue file, made on first request. */
    private static void backgroundMusic(Backend backend) {
        if (!CATALOGUE.isFile()) {
            System.out.println("[backend] no background-music catalogue at " + CATALOGUE.getAbsolutePath());
            return;
        }
        Map<String, List<Map<String, String>>> catalogue;
        try {
            catalogue = Backend.GSON.fromJson(new String(Files.readAllBytes(CATALOGUE.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Map<String, String>>>>() {
                    }.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        String prefix = "https://" + Media.HOST + "/";
        for (List<Map<String, String>> songs : catalogue.values()) {
            for (Map<String, String> song : songs) {
                String audio = song.get("url").substring(prefix.length());
                String cover = song.get("cover").substring(prefix.length());
                double seconds = Double.parseDouble(song.get("duration").replace("s", ""));
                int tone = 220 + Math.floorMod(audio.hashCode(), 440);
                backend.route(Media.HOST + "/" + audio, call -> made(backend, audio, () -> WavFiles.tone(8000, tone, seconds)));
                backend.route(Media.HOST + "/" + cover, call -> made(backend, cover, () -> png(new Color(tone * 37 % 0xffffff))));
            }
        }
    }

    private interface Maker {
        byte[] make() throws IOException;
    }

    private static synchronized File made(Backend backend, String path, Maker maker) throws Exception {
        File file = backend.media().file(path);
        if (!file.isFile()) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), maker.make());
        }
        return file;
    }

    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
