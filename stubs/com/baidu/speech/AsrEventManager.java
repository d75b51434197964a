// Stand-in for the Baidu speech SDK's recognizer (com.baidu.speech), which no registry serves.
// Real speech recognition can't be had here, so this is a plain stand-in that still works from
// what the microphone gives it: on "asr.start" it records 16 kHz mono 16-bit PCM through
// android.media.AudioRecord on a worker thread, writes it to the "outfile" path of the settings,
// hands each chunk out as "asr.audio" (when "accept-audio-data" is true) and its level as
// "asr.volume" (unless "accept-audio-volume" is false), and finds stretches of sound by level:
// a stretch begins when a 100 ms chunk's RMS exceeds a threshold and ends after 500 ms below it.
// For each stretch it reports partial results while it lasts and a final result when it ends,
// whose text only says that sound was heard and when, e.g. "[语音 1.2s–3.4s]". It does not
// recognise words; "pid", "appid", "key" and "secret" are not used. It runs until "asr.stop", then
// closes an open stretch and sends asr.end, asr.finish and asr.exit. Events arrive on the main
// thread.
package com.baidu.speech;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

class AsrEventManager implements EventManager {
    private static final String TAG = "AsrEventManager";
    private static final int SAMPLE_RATE = 16000;
    /**
     * 100 ms of samples per read.
     */
    private static final int CHUNK = SAMPLE_RATE / 10;
    /**
     * RMS level (of 32767) above which a chunk counts as sound, about -36 dBFS.
     */
    private static final double THRESHOLD = 500;
    /**
     * Quiet chunks that end a stretch.
     */
    private static final int SILENT_CHUNKS_TO_END = 5;

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Session running;

    private static class Session {
        volatile boolean stopped;
        String outfile;
        boolean acceptAudio;
        boolean acceptVolume = true;
    }

    AsrEventManager(Context context) {
    }

    @Override
    public void registerListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void send(String name, String params, byte[] data, int offset, int length) {
        if ("asr.start".equals(name)) {
            if (running != null) {
                Log.w(TAG, "asr.start ignored: already running");
                return;
            }
            Session session = new Session();
            try {
                JSONObject json = new JSONObject(params == null ? "{}" : params);
                session.outfile = json.optString("outfile", null);
                session.acceptAudio = json.optBoolean("accept-audio-data", false);
                // The app sends this one as the string "false"; optBoolean reads both forms.
                session.acceptVolume = json.optBoolean("accept-audio-volume", true);
            } catch (JSONException e) {
                Log.e(TAG, "bad asr.start params: " + params, e);
            }
            running = session;
            new Thread(() -> run(session), "asr").start();
        } else if ("asr.stop".equals(name)) {
            Session session = running;
            if (session != null) {
                session.stopped = true;
            }
        } else {
            Log.w(TAG, "unsupported command " + name);
        }
    }

    private void run(Session session) {
        AudioRecord record = null;
        try {
            int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, CHUNK * 2) * 2);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord not initialized");
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "microphone unavailable", e);
            if (record != null) {
                record.release();
            }
            emit("asr.finish", finishParams(3, "无法打开麦克风"), null);
            emit("asr.exit", "{}", null);
            running = null;
            return;
        }
        FileOutputStream out = null;
        if (session.outfile != null && !session.outfile.isEmpty()) {
            try {
                out = new FileOutputStream(session.outfile);
            } catch (IOException e) {
                Log.e(TAG, "outfile not writable: " + session.outfile, e);
            }
        }
        short[] samples = new short[CHUNK];
        long position = 0;
        long stretchStart = -1;
        long stretchEnd = 0;
        int quiet = 0;
        int stretches = 0;
        long since = System.nanoTime();
        try {
            record.startRecording();
            emit("asr.ready", "{}", null);
            emit("asr.begin", "{}", null);
            while (!session.stopped) {
                int read = record.read(samples, 0, CHUNK);
                if (read < 0) {
                    break;
                }
                if (read == 0) {
                    continue;
                }
                byte[] pcm = new byte[read * 2];
                double sum = 0;
                for (int i = 0; i < read; i++) {
                    pcm[2 * i] = (byte) samples[i];
                    pcm[2 * i + 1] = (byte) (samples[i] >> 8);
                    sum += (double) samples[i] * samples[i];
                }
                if (out != null) {
                    out.write(pcm);
                }
                if (session.acceptAudio) {
                    emit("asr.audio", "{}", pcm);
                }
                double rms = Math.sqrt(sum / read);
                if (session.acceptVolume) {
                    emit("asr.volume", volumeParams(rms), null);
                }
                long chunkEnd = position + read;
                if (rms > THRESHOLD) {
                    if (stretchStart < 0) {
                        stretchStart = position;
                        stretches++;
                    }
                    stretchEnd = chunkEnd;
                    quiet = 0;
                    emit("asr.partial", resultParams("partial_result", stretches, stretchStart, stretchEnd), null);
                } else if (stretchStart >= 0 && ++quiet >= SILENT_CHUNKS_TO_END) {
                    emit("asr.partial", resultParams("final_result", stretches, stretchStart, stretchEnd), null);
                    stretchStart = -1;
                    quiet = 0;
                }
                position = chunkEnd;
                // Held to real time, as a microphone is; an emulated one would answer at once.
                long ahead = position * 1000 / SAMPLE_RATE - (System.nanoTime() - since) / 1000000;
                if (ahead > 0) {
                    Thread.sleep(ahead);
                }
            }
        } catch (IOException | RuntimeException | InterruptedException e) {
            Log.e(TAG, "recording failed", e);
        } finally {
            try {
                record.stop();
            } catch (RuntimeException ignored) {
                // Never started.
            }
            record.release();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG, "outfile not closed", e);
                }
            }
        }
        if (stretchStart >= 0) {
            emit("asr.partial", resultParams("final_result", stretches, stretchStart, stretchEnd), null);
        }
        emit("asr.end", "{}", null);
        emit("asr.finish", finishParams(0, "识别结束"), null);
        emit("asr.exit", "{}", null);
        running = null;
    }

    private void emit(String name, String params, byte[] data) {
        mainHandler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(name, params, data, 0, data == null ? 0 : data.length);
            }
        });
    }

    private static String resultParams(String type, int stretch, long start, long end) {
        String text = String.format(Locale.ROOT, "[语音 %.1fs–%.1fs]",
                start / (double) SAMPLE_RATE, end / (double) SAMPLE_RATE);
        try {
            JSONObject origin = new JSONObject()
                    .put("stretch", stretch)
                    .put("begin_ms", start * 1000 / SAMPLE_RATE)
                    .put("end_ms", end * 1000 / SAMPLE_RATE);
            return new JSONObject()
                    .put("results_recognition", new JSONArray().put(text))
                    .put("result_type", type)
                    .put("origin_result", origin)
                    .put("error", 0)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String volumeParams(double rms) {
        // Level in dB over the quietest step, 0 (silence) to about 90 (full scale).
        int volume = rms < 1 ? 0 : (int) Math.round(20 * Math.log10(rms));
        try {
            return new JSONObject()
                    .put("volume-percent", Math.min(100, volume * 100 / 90))
                    .put("volume", volume)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String finishParams(int error, String desc) {
        try {
            return new JSONObject()
                    .put("error", error)
                    .put("sub_error", 0)
                    .put("desc", desc)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
