/*
 * Backend replacement (stand-in for the app's servers, not part of the app): speech to text and translation: voice/*, transfer/*, main/addNTransfer, main/addNTranslate.
 * Transcription here is a stand-in: it recognises no words. Like the Baidu SDK stand-in, it finds the
 * stretches of sound in a PCM WAV file by level (100 ms chunks, RMS above 500, a stretch ends after
 * 500 ms below it) and writes one bracketed marker with its time span per stretch, e.g.
 * "[语音 1.2s–3.4s]". Translation is a stand-in too: it returns the text marked with the target
 * language code, e.g. "[en] ...".
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tasks are VoiceTask maps (uid, name, url, duration, size, suffix, time, state 0 done / 1 failed /
 * 2 running, cause, result), kept per user, newest first. A real-time task (dictation "speech" or
 * translation "translate") is closed by the stop endpoint of its own kind; the time between start and
 * stop counts against the account's voice quota (useVoice, ms). A file task charges the file's
 * duration when it is submitted ("duration" when it does not fit, "size fail" when the file does not
 * fit the cloud space) and is transcribed in the background.
 */
class SpeechArea {

    static final String HOST = "api.recorder.example";
    static final String TRANSLATE_HOST = "api.voicerecorder.example";
    /** Record types of the text records (MainRecord.type): dictation and translation. */
    static final int TYPE_DICTATION = 3;
    static final int TYPE_TRANSLATION = 10;

    private final Backend backend;
    private final Map<String, List<Task>> tasks = new LinkedHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "transcription");
        t.setDaemon(true);
        return t;
    });

    private static class Task {
        final String kind;
        final long started = System.currentTimeMillis();
        final Map<String, Object> data = new LinkedHashMap<>();

        Task(String kind) {
            this.kind = kind;
        }
    }

    SpeechArea(Backend backend) {
        this.backend = backend;
        backend.route(HOST + "/voice/realTimeStart", call -> start(call, "speech"));
        backend.route(HOST + "/voice/realTimeTransferStart", call -> start(call, "translate"));
        backend.route(HOST + "/voice/realTimeStop", call -> stop(call, "speech"));
        backend.route(HOST + "/voice/realTimeTransferStop", call -> stop(call, "translate"));
        backend.route(HOST + "/main/addNTransfer", call -> addText(call, TYPE_DICTATION));
        backend.route(HOST + "/main/addNTranslate", call -> addText(call, TYPE_TRANSLATION));
        backend.route(HOST + "/voice/audioTransfer", this::audioTransfer);
        backend.route(HOST + "/voice/getAudioTransferState", call -> list(call.user().username(), "file"));
        backend.route(HOST + "/voice/getAudioTransfer", call -> list(call.user().username(), null));
        backend.route(HOST + "/voice/getAudioTransferStateItem", call -> find(call.user().username(), call.need("uid")).data);
        backend.route(HOST + "/voice/deleteTransferList", call -> {
            String username = call.user().username();
            List<String> uids = Backend.GSON.fromJson(call.need("uidstr"), new TypeToken<List<String>>() {
            }.getType());
            synchronized (this) {
                List<Task> mine = tasks(username);
                mine.removeIf(t -> uids.contains(t.data.get("uid")));
            }
            return "删除成功";
        });
        backend.route(HOST + "/voice/mainRecordTransferUpdate", call -> backend.records().find(call.user().username(), call.need("uid")));
        backend.route(HOST + "/main/transfer", this::recordTransfer);
        backend.route(TRANSLATE_HOST + "/transfer/getSupportLanguageList", call -> {
            call.user();
            List<Map<String, String>> list = new ArrayList<>();
            String[][] languages = {{"自动检测", "auto"}, {"中文", "zh"}, {"英文", "en"}, {"粤语", "yue"},
                    {"日语", "jp"}, {"韩语", "kor"}, {"法语", "fra"}, {"德语", "de"}, {"俄语", "ru"}, {"西班牙语", "spa"}};
            for (String[] l : languages) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("what", l[0]);
                m.put("value", l[1]);
                list.add(m);
            }
            return list;
        });
        backend.route(TRANSLATE_HOST + "/transfer/atb", call -> {
            call.user();
            JsonObject body = JsonParser.parseString(call.body()).getAsJsonObject();
            String text = body.has("text") ? body.get("text").getAsString() : "";
            String to = body.has("to") ? body.get("to").getAsString() : "auto";
            // No target language, no translation: data null.
            if ("auto".equals(to)) return null;
            return "[" + to + "] " + text;
        });
        backend.route(TRANSLATE_HOST + "/transfer/auto", call -> {
            call.user();
            // The language of the text: "zh" when it holds a CJK character, else "en".
            return call.body().codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) ? "zh" : "en";
        });
    }

    private synchronized List<Task> tasks(String username) {
        return tasks.computeIfAbsent(username, k -> new ArrayList<>());
    }

    private synchronized List<Map<String, Object>> list(String username, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Task t : tasks(username)) {
            if (kind == null || kind.equals(t.kind)) out.add(t.data);
        }
        return out;
    }

    private synchronized Task find(String username, String uid) throws Fail {
        for (Task t : tasks(username)) {
            if (uid.equals(t.data.get("uid"))) return t;
        }
        throw new Fail("no such task");
    }

    private Task newTask(String username, String kind, String name) {
        Task task = new Task(kind);
        task.data.put("uid", UUID.randomUUID().toString().replace("-", ""));
        task.data.put("name", name);
        task.data.put("url", "");
        task.data.put("duration", "0");
        task.data.put("size", "-");
        task.data.put("suffix", "");
        task.data.put("time", Records.now());
        task.data.put("state", 2);
        task.data.put("cause", "");
        task.data.put("result", "");
        synchronized (this) {
            tasks(username).add(0, task);
        }
        return task;
    }

    private Object start(Call call, String kind) throws Fail {
        Users.Account account = call.user();
        return newTask(account.username, kind, ("speech".equals(kind) ? "实时转写" : "实时翻译") + Records.now()).data;
    }

    private Object stop(Call call, String kind) throws Fail {
        Users.Account account = call.user();
        Task task = find(account.username, call.need("uid"));
        synchronized (this) {
            if (!kind.equals(task.kind)) throw new Fail("no such task");
            if (!Integer.valueOf(2).equals(task.data.get("state"))) throw new Fail("任务已结束");
            long used = System.currentTimeMillis() - task.started;
            task.data.put("state", 0);
            task.data.put("duration", String.valueOf(used / 1000));
            task.data.put("result", call.param("result") == null ? "" : call.param("result"));
            synchronized (backend.users()) {
                account.useVoice += used;
            }
        }
        return task.data;
    }

    private Object addText(Call call, int type) throws Exception {
        Users.Account account = call.user();
        Call.Upload file = call.file("file");
        if (file == null) throw new Fail("missing file");
        // The app sends the text URL-encoded inside the multipart field.
        String text = URLDecoder.decode(call.param("result") == null ? "" : call.param("result"), "UTF-8");
        backend.users().useSpace(account, file.bytes.length);
        String url = backend.media().save("text", file.filename, file.bytes);
        Wav wav = Wav.parse(file.bytes);
        Map<String, Object> record = backend.records().add(account.username, type, file.filename, url,
                wav == null ? 0 : wav.millis() / 1000, file.bytes.length, "wav");
        record.put("result", text);
        record.put("start", 0);
        return record;
    }

    private Object audioTransfer(Call call) throws Exception {
        Users.Account account = call.user();
        Call.Upload file = call.file("file");
        if (file == null) throw new Fail("missing file");
        Wav wav = Wav.parse(file.bytes);
        if (wav == null) throw new Fail("仅支持PCM WAV文件");
        synchronized (backend.users()) {
            if (account.useVoice + wav.millis() > account.voiceLimit) throw new Fail("duration");
            backend.users().useSpace(account, file.bytes.length);
            account.useVoice += wav.millis();
        }
        Task task = newTask(account.username, "file", file.filename);
        task.data.put("url", backend.media().save("transfer", file.filename, file.bytes));
        task.data.put("duration", String.valueOf(wav.millis() / 1000));
        task.data.put("size", String.format(Locale.US, "%.2fMB", file.bytes.length / 1048576.0));
        String name = file.filename;
        task.data.put("suffix", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        worker.execute(() -> {
            String text = wav.stretches();
            synchronized (this) {
                task.data.put("result", text);
                task.data.put("state", 0);
            }
        });
        return task.data;
    }

    private Object recordTransfer(Call call) throws Exception {
        Users.Account account = call.user();
        Map<String, Object> record = backend.records().find(account.username, call.need("uid"));
        String url = (String) record.get("url");
        File file = backend.media().file(url.substring(url.indexOf(Media.HOST) + Media.HOST.length() + 1));
        Wav wav = file.isFile() ? Wav.parse(Files.readAllBytes(file.toPath())) : null;
        synchronized (backend.users()) {
            if (wav != null && account.useVoice + wav.millis() > account.voiceLimit) throw new Fail("duration");
            if (wav != null) account.useVoice += wav.millis();
        }
        synchronized (backend.records()) {
            record.put("result", "");
            // 1 failed (not a PCM WAV file), else 2 running until the text is there (0).
            record.put("start", wav == null ? 1 : 2);
        }
        if (wav != null) {
            worker.execute(() -> {
                String text = wav.stretches();
                synchronized (backend.records()) {
                    record.put("result", text);
                    record.put("start", 0);
                }
            });
        }
        return "转写任务已提交";
    }

    /** A 16-bit PCM WAV file's first channel. */
    static class Wav {
        final int rate;
        final short[] samples;

        Wav(int rate, short[] samples) {
            this.rate = rate;
            this.samples = samples;
        }

        long millis() {
            return samples.length * 1000L / rate;
        }

        static Wav parse(byte[] bytes) {
            if (bytes.length < 12 || !new String(bytes, 0, 4).equals("RIFF") || !new String(bytes, 8, 4).equals("WAVE")) {
                return null;
            }
            ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            int pos = 12;
            int channels = 0;
            int rate = 0;
            int bits = 0;
            while (pos + 8 <= bytes.length) {
                String id = new String(bytes, pos, 4);
                int size = b.getInt(pos + 4);
                int body = pos + 8;
                if (id.equals("fmt ")) {
                    channels = b.getShort(body + 2);
                    rate = b.getInt(body + 4);
                    bits = b.getShort(body + 14);
                } else if (id.equals("data")) {
                    if (bits != 16 || channels < 1 || rate < 1) return null;
                    int len = Math.min(Math.max(size, 0), bytes.length - body);
                    int frames = len / (2 * channels);
                    short[] samples = new short[frames];
                    for (int i = 0; i < frames; i++) samples[i] = b.getShort(body + i * 2 * channels);
                    return new Wav(rate, samples);
                }
                pos = body + size + (size & 1);
            }
            return null;
        }

        /** One "[语音 a.as–b.bs]" marker per stretch of sound, as the speech SDK stand-in finds them. */
        String stretches() {
            StringBuilder text = new StringBuilder();
            int chunk = Math.max(1, rate / 10);
            long start = -1;
            long end = 0;
            int quiet = 0;
            for (int pos = 0; pos < samples.length; pos += chunk) {
                int n = Math.min(chunk, samples.length - pos);
                double sum = 0;
                for (int i = 0; i < n; i++) sum += (double) samples[pos + i] * samples[pos + i];
                if (Math.sqrt(sum / n) > 500) {
                    if (start < 0) start = pos;
                    end = pos + n;
                    quiet = 0;
                } else if (start >= 0 && ++quiet >= 5) {
                    text.append(marker(start, end));
                    start = -1;
                    quiet = 0;
                }
            }
            if (start >= 0) text.append(marker(start, end));
            return text.toString();
        }

        private String marker(long start, long end) {
            return String.format(Locale.ROOT, "[语音 %.1fs–%.1fs]", start / (double) rate, end / (double) rate);
        }
    }
}
