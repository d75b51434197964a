/*
 * Backend replacement (stand-in for the app's servers, not part of the app): denoise and gain, audio from video,
 * text to speech. The audio work is handed to Debian's ffmpeg and espeak-ng, run as processes with a time limit.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * api.voicenote.example/audio/*Dnoise*: denoise (ffmpeg afftdn), gain (loudnorm) or both (type 0/1/2) as a
 * job answered at once with state 2 that a worker turns into 0 (resultUrl set) or 1 with a cause;
 * api.recorder-service.example/audio/*AudioGet* and getVideoWav[FromUrl]: the audio track of a video
 * (ffmpeg -vn, 16 kHz mono 16-bit WAV), done before answering; a link is fetched only from this machine
 * (an https://*.example URL through this backend, or 127.0.0.1/localhost); api.voicerecorder.example/text/*:
 * readers mapped to espeak-ng voices, speech spoken into a WAV before answering; the exports on
 * api.recorder.example make MainRecords (type 6 denoise, 7 audio from video, 5 speech with duration in ms).
 * Uploads and results count against the user's space ("size fail"; a finished denoise job whose result
 * does not fit fails with the cause the app looks for, "云空间不足").
 */
class AudioJobsArea {

    static final String NOTE = "api.voicenote.example";
    static final String RECORDER = "api.recorder.example";
    static final String SERVICE = "api.recorder-service.example";
    static final String VOICE = "api.voicerecorder.example";
    private static final long TIMEOUT_SECONDS = 120;
    private static final String[] DNOISE_NAMES = {"降噪增益", "降噪", "增益"};
    private static final String[] DNOISE_FILTERS = {"afftdn=nf=-30,loudnorm", "afftdn=nf=-30", "loudnorm"};

    /** Reader list, src, name, des, espeak-ng voice, pitch. */
    private static final Object[][] READERS = {
            {"manList", "Aicheng", "艾诚", "标准男声", "cmn-latn-pinyin+m3", 40},
            {"manList", "Aida", "艾达", "浑厚男声", "cmn-latn-pinyin+m1", 25},
            {"womanList", "Aixia", "艾夏", "标准女声", "cmn-latn-pinyin+f2", 60},
            {"womanList", "Aiyu", "艾雨", "温柔女声", "cmn-latn-pinyin+f4", 55},
            {"childList", "Aitong", "艾彤", "活泼童声", "cmn-latn-pinyin+f5", 90},
            {"englistList", "Andy", "Andy", "美式英语", "en-us+m3", 50},
            {"englistList", "Annie", "Annie", "英式英语", "en+f3", 55},
            {"localList", "Aiyue", "艾粤", "粤语", "yue", 50},
            {"otherList", "Aiko", "爱子", "日语", "ja", 55},
    };

    private final Backend backend;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "audio-jobs");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, List<Map<String, Object>>> dnoise = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> audioGets = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> speeches = new HashMap<>();

    AudioJobsArea(Backend backend) throws java.io.IOException {
        this.backend = backend;
        for (int i = 0; i < READERS.length; i++) {
            File avatar;
            try {
                avatar = backend.media().file("avator/" + READERS[i][2] + ".png");
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
            avatar.getParentFile().mkdirs();
            Files.write(avatar.toPath(), png((0x4080c0 + i * 0x1f2b3d) & 0xffffff));
        }

        backend.route(NOTE + "/audio/denoise", call -> {
            Users.Account user = call.user();
            Call.Upload upload = call.file("file");
            if (upload == null) throw new Fail("no file");
            int type = Integer.parseInt(call.need("type"));
            if (type < 0 || type > 2) throw new Fail("bad type");
            backend.users().useSpace(user, upload.bytes.length);
            Map<String, Object> job = job(DNOISE_NAMES[type] + System.currentTimeMillis() + ".wav");
            job.put("type", type);
            job.put("originalFile", backend.media().save("dnoise", upload.filename, upload.bytes));
            job.put("resultUrl", "");
            File dir = workDir(upload.filename, upload.bytes);
            List<String> cmd = ffmpeg(dir, "-af", DNOISE_FILTERS[type], "-ar", "44100", "-c:a", "pcm_s16le");
            add(dnoise, user, job);
            worker.execute(() -> {
                Fail failure = process(job, "resultUrl", user, "dnoise", dir, cmd);
                synchronized (this) {
                    job.put("state", failure == null ? 0 : 1);
                    if (failure != null) {
                        job.put("cause", "size fail".equals(failure.getMessage()) ? "云空间不足" : failure.getMessage());
                    }
                }
            });
            return copy(job);
        });
        backend.route(NOTE + "/audio/getDnoise", call -> copies(dnoise, call.user()));
        backend.route(NOTE + "/audio/getDnoiseUid", call -> copy(find(dnoise, call.user(), call.need("uid"))));
        backend.route(NOTE + "/audio/deleteDnoise", call -> remove(dnoise, call.user(), Arrays.asList(call.need("uid"))));
        backend.route(NOTE + "/audio/deleteDnoiseList", call -> remove(dnoise, call.user(), uids(call)));
        backend.route(RECORDER + "/audio/exportDnoise", call -> export(call, dnoise, "resultUrl", 6, 1));

        backend.route(SERVICE + "/audio/getVideoWav", call -> {
            Call.Upload upload = call.file("file");
            if (upload == null) throw new Fail("no file");
            return audioGet(call.user(), upload.filename, upload.bytes);
        });
        backend.route(SERVICE + "/audio/getVideoWavFromUrl", call -> {
            Users.Account user = call.user();
            String link = call.need("urlin").trim();
            byte[] video = fetchLocal(link);
            String path = URI.create(link).getPath();
            String name = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8");
            return audioGet(user, name, video);
        });
        backend.route(SERVICE + "/audio/getAudioGet", call -> copies(audioGets, call.user()));
        backend.route(SERVICE + "/audio/deleteAudioGet", call -> remove(audioGets, call.user(), Arrays.asList(call.need("uid"))));
        backend.route(SERVICE + "/audio/deleteAudioGetList", call -> remove(audioGets, call.user(), uids(call)));
        backend.route(RECORDER + "/audio/exportAudioGet", call -> export(call, audioGets, "resultUrl", 7, 1));

        backend.route(VOICE + "/text/getSupportList", call -> {
            Map<String, List<Map<String, Object>>> lists = new LinkedHashMap<>();
            for (int i = 0; i < READERS.length; i++) {
                Map<String, Object> reader = new LinkedHashMap<>();
                reader.put("src", READERS[i][1]);
                reader.put("url", avatarUrl(READERS[i]));
                reader.put("name", READERS[i][2]);
                reader.put("des", READERS[i][3]);
                List<Map<String, Object>> list = lists.computeIfAbsent((String) READERS[i][0], k -> new ArrayList<>());
                reader.put("sort", list.size());
                list.add(reader);
            }
            return lists;
        });
        backend.route(VOICE + "/text/speech", call -> {
            Users.Account user = call.user();
            Map<?, ?> request = Backend.GSON.fromJson(call.body(), Map.class);
            String text = request == null ? null : (String) request.get("text");
            if (text == null || text.trim().isEmpty()) throw new Fail("合成内容为空");
            Object[] reader = null;
            for (Object[] r : READERS) {
                if (r[1].equals(request.get("type"))) reader = r;
            }
            if (reader == null) throw new Fail("不支持的发音人");
            int volume = number(request.get("valume"), 50);
            int speed = number(request.get("speed"), 0);
            File dir = workDir("text.txt", text.getBytes(StandardCharsets.UTF_8));
            List<String> cmd = Arrays.asList("espeak-ng", "-v", (String) reader[4],
                    "-a", String.valueOf(Math.max(0, Math.min(200, volume * 2))),
                    "-s", String.valueOf(Math.max(80, Math.min(450, 175 + speed * 175 / 500))),
                    "-p", String.valueOf(reader[5]), "-w", "out.wav", "-f", "in.txt");
            Map<String, Object> hc = job("语音合成" + System.currentTimeMillis() + ".wav");
            hc.remove("state");
            hc.remove("cause");
            hc.put("url", "");
            hc.put("avator", request.get("avator") == null ? avatarUrl(reader) : request.get("avator"));
            hc.put("type", reader[1]);
            hc.put("des", request.get("des") == null ? reader[3] : request.get("des"));
            hc.put("text", text);
            Fail failure = process(hc, "url", user, "speech", dir, cmd);
            if (failure != null) throw failure;
            add(speeches, user, hc);
            return copy(hc);
        });
        backend.route(VOICE + "/text/getSpeech", call -> copies(speeches, call.user()));
        backend.route(VOICE + "/text/deleteSpeech", call -> remove(speeches, call.user(), Arrays.asList(call.need("uid"))));
        backend.route(RECORDER + "/text/exportSpeech", call -> {
            Map<String, Object> record = export(call, speeches, "url", 5, 1000);
            synchronized (this) {
                Map<String, Object> hc = find(speeches, call.user(), call.need("uid"));
                record.put("avator", hc.get("avator"));
                record.put("reder_des", hc.get("des"));
                record.put("result", hc.get("text"));
            }
            return record;
        });
    }

    /** Extracts the audio track of a video before answering; a failure is kept as a job in state 1 and answered. */
    private Map<String, Object> audioGet(Users.Account user, String filename, byte[] video) throws Exception {
        backend.users().useSpace(user, video.length);
        String base = filename.contains(".") ? filename.substring(0, filename.lastIndexOf('.')) : filename;
        Map<String, Object> job = job(base + ".wav");
        job.put("resultUrl", "");
        File dir = workDir(filename, video);
        Fail failure = process(job, "resultUrl", user, "audioget", dir,
                ffmpeg(dir, "-vn", "-ac", "1", "-ar", "16000", "-c:a", "pcm_s16le"));
        synchronized (this) {
            job.put("state", failure == null ? 0 : 1);
            if (failure != null) job.put("cause", failure.getMessage());
        }
        add(audioGets, user, job);
        if (failure != null) throw failure;
        return copy(job);
    }

    /**
     * Runs cmd in dir (it writes dir/out.wav), stores the result under folder and puts its URL (under
     * urlKey), duration and size on the job; returns the failure instead, with a cause for the user.
     */
    private Fail process(Map<String, Object> job, String urlKey, Users.Account user, String folder, File dir, List<String> cmd) {
        try {
            File log = new File(dir, "log.txt");
            Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
            if (!p.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                return new Fail("处理超时");
            }
            File out = new File(dir, "out.wav");
            if (p.exitValue() != 0 || !out.isFile() || out.length() <= 44) {
                System.out.println("[backend] " + cmd.get(0) + " failed: " + new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).trim());
                return new Fail("文件无法处理");
            }
            byte[] bytes = Files.readAllBytes(out.toPath());
            backend.users().useSpace(user, bytes.length);
            String url = backend.media().save(folder, (String) job.get("name"), bytes);
            synchronized (this) {
                job.put(urlKey, url);
                job.put("duration", String.format(Locale.US, "%.1f", WavFiles.millis(bytes) / 1000.0));
                job.put("size", String.format(Locale.US, "%.2fMB", bytes.length / 1048576.0));
            }
            return null;
        } catch (Fail f) {
            return f;
        } catch (Exception e) {
            return new Fail("处理失败:" + e.getMessage());
        } finally {
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) f.delete();
            dir.delete();
        }
    }

    /** A working folder holding the input as in.<its extension>. */
    private File workDir(String filename, byte[] bytes) throws java.io.IOException {
        File dir = new File(backend.dir(), "work/" + UUID.randomUUID().toString().replace("-", ""));
        dir.mkdirs();
        String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : "";
        Files.write(new File(dir, "in" + ext).toPath(), bytes);
        return dir;
    }

    private static List<String> ffmpeg(File dir, String... args) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-v", "error", "-i", dir.list()[0]));
        cmd.addAll(Arrays.asList(args));
        cmd.add("out.wav");
        return cmd;
    }

    /** The bytes of a link on this machine only: an https://*.example URL through this backend, or loopback. */
    private byte[] fetchLocal(String link) throws Exception {
        URI uri;
        try {
            uri = new URI(link);
        } catch (Exception e) {
            throw new Fail("链接无效");
        }
        String host = uri.getHost();
        String scheme = uri.getScheme();
        String target;
        if (host == null || !("http".equals(scheme) || "https".equals(scheme))) {
            throw new Fail("链接无效");
        } else if (host.endsWith(".example")) {
            target = backend.url() + "/" + host + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        } else if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
            target = link;
        } else {
            throw new Fail("仅支持本机链接");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        try {
            if (c.getResponseCode() != 200) throw new Fail("链接无法下载");
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            c.disconnect();
        }
    }

    /** Makes a MainRecord of a finished job (duration in seconds times unit). */
    private Map<String, Object> export(Call call, Map<String, List<Map<String, Object>>> jobs, String urlKey, int type, int unit) throws Fail {
        Users.Account user = call.user();
        synchronized (this) {
            Map<String, Object> job = find(jobs, user, call.need("uid"));
            String url = (String) job.get(urlKey);
            if (url == null || url.isEmpty()) throw new Fail("任务未完成");
            Map<String, Object> record = backend.records().add(user.username, type, (String) job.get("name"), url,
                    Math.round(Double.parseDouble((String) job.get("duration")) * unit), 0, "wav");
            record.put("size", job.get("size"));
            return record;
        }
    }

    private static Map<String, Object> job(String name) {
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("uid", UUID.randomUUID().toString().replace("-", ""));
        job.put("name", name);
        job.put("duration", "");
        job.put("size", "-");
        job.put("suffix", "wav");
        job.put("time", Records.now());
        job.put("state", 2);
        job.put("cause", "");
        return job;
    }

    private synchronized void add(Map<String, List<Map<String, Object>>> jobs, Users.Account user, Map<String, Object> job) {
        jobs.computeIfAbsent(user.username, k -> new ArrayList<>()).add(0, job);
    }

    private synchronized Map<String, Object> find(Map<String, List<Map<String, Object>>> jobs, Users.Account user, String uid) throws Fail {
        for (Map<String, Object> job : jobs.getOrDefault(user.username, new ArrayList<>())) {
            if (job.get("uid").equals(uid)) return job;
        }
        throw new Fail("no such task");
    }

    private synchronized String remove(Map<String, List<Map<String, Object>>> jobs, Users.Account user, List<?> uids) {
        jobs.getOrDefault(user.username, new ArrayList<>()).removeIf(job -> uids.contains(job.get("uid")));
        return "ok";
    }

    private synchronized Map<String, Object> copy(Map<String, Object> job) {
        return new LinkedHashMap<>(job);
    }

    private synchronized List<Map<String, Object>> copies(Map<String, List<Map<String, Object>>> jobs, Users.Account user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> job : jobs.getOrDefault(user.username, new ArrayList<>())) list.add(copy(job));
        return list;
    }

    private static List<?> uids(Call call) throws Fail {
        List<?> uids = Backend.GSON.fromJson(call.need("uidstr"), List.class);
        return uids == null ? new ArrayList<>() : uids;
    }

    private static int number(Object value, int otherwise) {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private String avatarUrl(Object[] reader) throws java.io.IOException {
        return backend.media().url("avator/" + reader[2] + ".png");
    }

    /** A 48x48 PNG of one colour, the reader's placeholder avatar. */
    private static byte[] png(int rgb) {
        int w = 48;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int at = y * (1 + w * 3) + 1 + x * 3;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = Arrays.copyOf(buf, deflater.deflate(buf));
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        ByteBuffer b = ByteBuffer.allocate(12 + data.length);
        b.putInt(data.length).put(t).put(data).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
    }
}
