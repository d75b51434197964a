// Stand-in for the ZlwAudioRecorder library (com.zlw.main.recorderlib), which no registry serves:
// the recorder itself. It reads the microphone through android.media.AudioRecord on a worker
// thread and writes the samples into a WAV file in the configured folder.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.wav.WavUtils;
import com.zlw.main.recorderlib.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordHelper {
    private static final String TAG = "RecordHelper";
    private static volatile RecordHelper instance;

    /**
     * IDLE: nothing recorded yet or the last one was discarded; RECORDING; PAUSE; STOP: stop()
     * was called and the file is still being finished; FINISH: the file is done.
     */
    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }

    /**
     * One recording; a discarded one may still be winding down while the next one starts.
     */
    private static class Session {
        volatile RecordState state = RecordState.RECORDING;
        volatile boolean discard;
    }

    private volatile Session current;
    private RecordResultListener resultListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RecordHelper() {
    }

    public static RecordHelper getInstance() {
        if (instance == null) {
            synchronized (RecordHelper.class) {
                if (instance == null) {
                    instance = new RecordHelper();
                }
            }
        }
        return instance;
    }

    public RecordState getState() {
        Session session = current;
        return session == null ? RecordState.IDLE : session.state;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Opens the microphone and a new file named after the mode label and the time; returns the
     * file's path, or null (state unchanged) when the folder, the file or the microphone cannot
     * be opened.
     */
    public synchronized String start(RecordConfig config, String label) {
        RecordState state = getState();
        if (state != RecordState.IDLE && state != RecordState.FINISH) {
            return null;
        }
        File dir = new File(config.getRecordDir());
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date());
        File file = new File(dir, label + "_" + time + config.getFormat().getExtension());
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // Room for the header, written once the length is known.
            out.write(new byte[44]);
        } catch (IOException e) {
            Logger.e(e, TAG, e.getMessage());
            return null;
        }
        int minSize = AudioRecord.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(),
                config.getEncodingConfig());
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(),
                    config.getChannelConfig(), config.getEncodingConfig(), Math.max(minSize, 4096) * 2);
        } catch (RuntimeException e) {
            Logger.e(e, TAG, e.getMessage());
            record = null;
        }
        if (record == null || record.getState() != AudioRecord.STATE_INITIALIZED) {
            if (record != null) {
                record.release();
            }
            closeQuietly(out);
            file.delete();
            return null;
        }
        final Session session = new Session();
        current = session;
        final AudioRecord audioRecord = record;
        new Thread(() -> capture(session, audioRecord, out, file, config), "RecordHelper").start();
        return file.getAbsolutePath();
    }

    public synchronized void pause() {
        if (getState() == RecordState.RECORDING) {
            current.state = RecordState.PAUSE;
        }
    }

    public synchronized void resume() {
        if (getState() == RecordState.PAUSE) {
            current.state = RecordState.RECORDING;
        }
    }

    public synchronized void stop() {
        RecordState state = getState();
        if (state == RecordState.RECORDING || state == RecordState.PAUSE) {
            current.state = RecordState.STOP;
        }
    }

    /**
     * Aborts the current recording: the worker stops, the file is deleted and no result is sent.
     */
    public synchronized void recovery() {
        RecordState state = getState();
        if (state == RecordState.RECORDING || state == RecordState.PAUSE || state == RecordState.STOP) {
            current.discard = true;
            current.state = RecordState.IDLE;
        }
    }

    private void capture(Session session, AudioRecord record, FileOutputStream out, File file, RecordConfig config) {
        int channels = config.getChannelCount();
        int bytesPerFrame = channels * config.getSampleBits() / 8;
        // About 20 ms per read.
        int frames = Math.max(config.getSampleRate() / 50, 1);
        boolean eightBit = config.getSampleBits() == 8;
        byte[] bytes = new byte[frames * bytesPerFrame];
        short[] shorts = new short[frames * channels];
        boolean ok = true;
        try {
            record.startRecording();
            boolean running = true;
            // Reads are held to real time: a microphone can't deliver faster, and a source that
            // answers at once (an emulated one) would otherwise fill the disk.
            long since = System.nanoTime();
            long framesSince = 0;
            while (running) {
                RecordState now = session.state;
                if (now == RecordState.PAUSE) {
                    // The microphone is stopped while paused, so nothing heard then is recorded.
                    record.stop();
                    while (session.state == RecordState.PAUSE) {
                        sleep(10);
                    }
                    if (session.state == RecordState.RECORDING) {
                        record.startRecording();
                        since = System.nanoTime();
                        framesSince = 0;
                    }
                    continue;
                }
                if (now != RecordState.RECORDING) {
                    running = false;
                    continue;
                }
                int read;
                if (eightBit) {
                    read = record.read(bytes, 0, bytes.length);
                } else {
                    read = record.read(shorts, 0, shorts.length);
                }
                // Samples that arrive after pause, stop or recovery was called are dropped.
                if (read <= 0 || session.state != RecordState.RECORDING) {
                    if (read < 0) {
                        ok = false;
                        running = false;
                    }
                    continue;
                }
                if (eightBit) {
                    out.write(bytes, 0, read);
                    framesSince += read / bytesPerFrame;
                } else {
                    for (int i = 0; i < read; i++) {
                        bytes[2 * i] = (byte) shorts[i];
                        bytes[2 * i + 1] = (byte) (shorts[i] >> 8);
                    }
                    out.write(bytes, 0, read * 2);
                    framesSince += read / channels;
                }
                sleep(framesSince * 1000 / config.getSampleRate() - (System.nanoTime() - since) / 1000000);
            }
        } catch (IOException | RuntimeException e) {
            Logger.e(e, TAG, e.getMessage());
            ok = false;
        } finally {
            try {
                record.stop();
            } catch (RuntimeException ignored) {
                // Already stopped.
            }
            record.release();
            closeQuietly(out);
        }
        // Under the lock, so a recovery() either discards the whole file or comes too late.
        synchronized (this) {
            if (session.discard) {
                file.delete();
                return;
            }
            WavUtils.writeHeader(file, WavUtils.generateWavFileHeader((int) file.length(),
                    config.getSampleRate(), channels, config.getSampleBits()));
            if (!ok) {
                Logger.e(null, TAG, "recording ended early: " + file);
            }
            session.state = RecordState.FINISH;
        }
        final RecordResultListener listener = resultListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onResult(file));
        }
    }

    /**
     * Wall-clock sleep (not SystemClock's, which a test clock may stand still or jump).
     */
    private static void sleep(long ms) {
        if (ms <= 0) {
            return;
        }
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void closeQuietly(FileOutputStream out) {
        try {
            out.close();
        } catch (IOException e) {
            Logger.e(e, TAG, e.getMessage());
        }
    }
}
