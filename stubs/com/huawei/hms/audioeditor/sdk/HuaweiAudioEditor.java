// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// the editor engine, a plain stand-in that lets the app's export screen run. The editor is opened
// over the files the stand-in editor screen (AudioClipsActivity) receives; each file is a lane
// of the timeline. Preview plays the mixed lanes through android.media.AudioTrack on a worker
// thread, reporting through PlayCallback. exportAudio writes the mix as 16-bit PCM WAV at the
// requested sample rate and channel count (see WavFile for the conversions). The stand-in has
// no mp3 or flac encoder: for those formats it writes the same WAV data under the requested
// name. Only PCM WAV inputs can be read; other files give an empty lane.
package com.huawei.hms.audioeditor.sdk;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.bean.HAEAudioProperty;
import com.huawei.hms.audioeditor.sdk.lane.HAEAudioLane;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HuaweiAudioEditor {
    private static final String TAG = "HuaweiAudioEditor";
    /**
     * Export failure codes of the stand-in.
     */
    static final int ERROR_NO_AUDIO = 1001;
    static final int ERROR_IO = 1002;
    static final int ERROR_INTERRUPTED = 1003;
    private static final int PLAY_RATE = 44100;
    private static final int PLAY_CHANNELS = 2;

    private static volatile HuaweiAudioEditor current;

    private final List<WavFile> sources = new ArrayList<>();
    private final HAETimeLine timeLine;
    private volatile ExportAudioCallback exportCallback;
    private volatile PlayCallback playCallback;
    private volatile boolean exportInterrupted;
    private Player player;

    public interface ExportAudioCallback {
        void onCompileProgress(long current, long total);

        void onCompileFinished();

        void onCompileFailed(int errorCode, String errorMessage);
    }

    /**
     * May be called off the main thread.
     */
    public interface PlayCallback {
        void onPlayProgress(long timeStamp);

        void onPlayStopped();

        void onPlayFinished();

        void onPlayFailed();
    }

    private HuaweiAudioEditor(List<String> paths) {
        List<HAEAudioLane> lanes = new ArrayList<>();
        long duration = 0;
        for (String path : paths) {
            lanes.add(new HAEAudioLane(new HAEAsset(path)));
            try {
                WavFile wav = WavFile.open(path);
                sources.add(wav);
                duration = Math.max(duration, wav.durationMs());
            } catch (IOException e) {
                Log.w(TAG, "cannot read " + path + ": " + e.getMessage());
            }
        }
        timeLine = new HAETimeLine(lanes, duration);
    }

    /**
     * The editor last opened, or null before any.
     */
    public static HuaweiAudioEditor getInstance() {
        return current;
    }

    /**
     * Opens a new editor over the files (the stand-in editor screen's entry) and makes it the
     * current one.
     */
    public static HuaweiAudioEditor create(List<String> paths) {
        HuaweiAudioEditor old = current;
        if (old != null) {
            old.pauseTimeLine();
        }
        current = new HuaweiAudioEditor(paths);
        return current;
    }

    public HAETimeLine getTimeLine() {
        return timeLine;
    }

    public void setExportAudioCallback(ExportAudioCallback callback) {
        exportCallback = callback;
    }

    public void setPlayCallback(PlayCallback callback) {
        playCallback = callback;
    }

    /**
     * Plays the timeline from start to end (ms) on a worker thread.
     */
    public synchronized void playTimeLine(long start, long end) {
        stopPlayer();
        timeLine.setCurrentTime(start);
        player = new Player(Math.min(end, timeLine.getDuration()));
        new Thread(player, "HAEPlayer").start();
    }

    /**
     * Stops playing; the position is kept.
     */
    public synchronized void pauseTimeLine() {
        if (stopPlayer()) {
            PlayCallback callback = playCallback;
            if (callback != null) {
                callback.onPlayStopped();
            }
        }
    }

    /**
     * Moves the position; a running preview continues from there.
     */
    public void seekTimeLine(long time) {
        timeLine.setCurrentTime(time);
    }

    /**
     * Blocking: writes the timeline to outPath, reporting to the export callback on the calling
     * thread.
     */
    public void exportAudio(HAEAudioProperty property, String outPath) {
        exportInterrupted = false;
        if (sources.isEmpty()) {
            failExport(ERROR_NO_AUDIO, "no readable PCM WAV input");
            return;
        }
        Log.d(TAG, "export format " + property.getEncodeFormat() + " written as WAV: " + outPath);
        final long durationMs = timeLine.getDuration();
        final int rate = property.getSampleRate();
        boolean done;
        try {
            done = WavFile.write(sources, WavFile.COPY, new File(outPath), rate, property.getChannels(),
                    (frames, total) -> {
                        ExportAudioCallback callback = exportCallback;
                        if (callback != null) {
                            callback.onCompileProgress(frames * durationMs / Math.max(total, 1), durationMs);
                        }
                        return !exportInterrupted;
                    });
        } catch (IOException e) {
            new File(outPath).delete();
            failExport(ERROR_IO, e.getMessage());
            return;
        }
        if (!done) {
            failExport(ERROR_INTERRUPTED, "export interrupted");
            return;
        }
        ExportAudioCallback callback = exportCallback;
        if (callback != null) {
            callback.onCompileFinished();
        }
    }

    /**
     * Makes a running exportAudio stop, delete its partial file and report failure.
     */
    public void interruptAudioExport() {
        exportInterrupted = true;
    }

    private void failExport(int code, String message) {
        ExportAudioCallback callback = exportCallback;
        if (callback != null) {
            callback.onCompileFailed(code, message);
        }
    }

    private boolean stopPlayer() {
        if (player == null) {
            return false;
        }
        boolean wasPlaying = !player.stopped;
        player.stopped = true;
        player = null;
        return wasPlaying;
    }

    private class Player implements Runnable {
        private final long end;
        volatile boolean stopped;

        Player(long end) {
            this.end = end;
        }

        @Override
        public void run() {
            int frames = PLAY_RATE / 25;
            short[] buf = new short[frames * PLAY_CHANNELS];
            AudioTrack track = null;
            WavFile.Mixer mixer = null;
            boolean finished = false;
            try {
                int min = AudioTrack.getMinBufferSize(PLAY_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT);
                track = new AudioTrack(AudioManager.STREAM_MUSIC, PLAY_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(min, buf.length * 2), AudioTrack.MODE_STREAM);
                mixer = new WavFile.Mixer(sources, WavFile.COPY);
                track.play();
                long since = System.nanoTime();
                long played = 0;
                while (!stopped) {
                    long position = timeLine.getCurrentTime();
                    if (position >= end) {
                        finished = true;
                        break;
                    }
                    int n = (int) Math.min(frames, Math.max(1, (end - position) * PLAY_RATE / 1000));
                    mixer.mix(position * PLAY_RATE / 1000, PLAY_RATE, PLAY_CHANNELS, buf, n);
                    track.write(buf, 0, n * PLAY_CHANNELS);
                    if (stopped) {
                        break;
                    }
                    timeLine.setCurrentTime(position + n * 1000L / PLAY_RATE);
                    PlayCallback callback = playCallback;
                    if (callback != null) {
                        callback.onPlayProgress(timeLine.getCurrentTime());
                    }
                    // Held to real time (a device's write blocks; an emulated one may not).
                    played += n;
                    long ahead = played * 1000 / PLAY_RATE - (System.nanoTime() - since) / 1000000;
                    if (ahead > 0) {
                        Thread.sleep(ahead);
                    }
                }
            } catch (IOException | RuntimeException | InterruptedException e) {
                Log.e(TAG, "preview failed", e);
                stopped = true;
                PlayCallback callback = playCallback;
                if (callback != null) {
                    callback.onPlayFailed();
                }
            } finally {
                if (track != null) {
                    track.release();
                }
                if (mixer != null) {
                    try {
                        mixer.close();
                    } catch (IOException e) {
                        Log.e(TAG, "close failed", e);
                    }
                }
            }
            if (finished) {
                synchronized (HuaweiAudioEditor.this) {
                    if (player == this) {
                        player = null;
                    }
                }
                PlayCallback callback = playCallback;
                if (callback != null) {
                    callback.onPlayFinished();
                }
            }
        }
    }
}
