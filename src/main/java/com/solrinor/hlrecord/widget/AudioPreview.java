package com.solrinor.hlrecord.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrinor.hlrecord.databinding.ViewAudioPreviewBinding;
import com.solrinor.hlrecord.service.AudioFocusManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Preview of one audio file: the waveform of its WAV samples, played and paused by onPlay; while
 * it plays, the mask grows over the waveform up to the played position.
 */
public class AudioPreview extends LinearLayout {
    private static final long TIME_UPDATE = 20L;
    /**
     * Number of peaks read from the file; WaveformView folds them into as many bars as fit.
     */
    private static final int PEAKS = 1000;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    private ViewAudioPreviewBinding binding;
    private AudioFocusManager audioFocusManager;
    private MediaPlayer player;
    private Handler handler;
    private int state = STATE_IDLE;
    private String path;
    private final List<onPlayPauseListener> listeners = new ArrayList<>();

    public AudioPreview(Context context) {
        super(context);
        initView(context);
    }

    public AudioPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = ViewAudioPreviewBinding.inflate(LayoutInflater.from(context), this, true);
        audioFocusManager = new AudioFocusManager(context);
        handler = new Handler(Looper.getMainLooper());
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> startPlayer());
        player.setOnCompletionListener(mp -> stopPlayer());
    }

    public AudioPreview setPath(String path) {
        this.path = path;
        return this;
    }

    public AudioPreview setDensity(float density) {
        binding.wave.setDensity(density);
        return this;
    }

    /**
     * Reads the file's waveform off the main thread and shows it when done.
     */
    public void startPreView() {
        final String file = path;
        new Thread(() -> {
            final float[] peaks = readPeaks(file);
            handler.post(() -> binding.wave.setPeaks(peaks));
        }).start();
    }

    /**
     * Plays or pauses; a stopped or finished preview starts again from the beginning. The callers
     * pass 1; the value does not change what happens.
     */
    public void onPlay(int type) {
        if (state == STATE_PLAYING) {
            pausePlayer();
        } else if (state == STATE_PAUSE) {
            startPlayer();
        } else if (state == STATE_IDLE) {
            player.reset();
            try {
                player.setDataSource(path);
                player.prepareAsync();
                state = STATE_PREPARING;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void addOnPlayPauseListener(onPlayPauseListener listener) {
        listeners.add(listener);
    }

    public void onDestroy() {
        stopPlayer();
        player.release();
    }

    private void startPlayer() {
        if (!audioFocusManager.requestAudioFocus()) {
            state = STATE_PAUSE;
            return;
        }
        player.start();
        state = STATE_PLAYING;
        handler.post(publishRunnable);
        notifyPlaying(true);
    }

    private void pausePlayer() {
        player.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(publishRunnable);
        audioFocusManager.abandonAudioFocus();
        notifyPlaying(false);
    }

    private void stopPlayer() {
        if (state == STATE_PLAYING) {
            pausePlayer();
        }
        player.reset();
        state = STATE_IDLE;
        setMaskWidth(0);
    }

    private void notifyPlaying(boolean playing) {
        for (onPlayPauseListener listener : listeners) {
            listener.isPlaying(playing);
        }
    }

    private void setMaskWidth(int width) {
        ViewGroup.LayoutParams params = binding.mask.getLayoutParams();
        params.width = width;
        binding.mask.setLayoutParams(params);
    }

    private final Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            int duration = player.getDuration();
            if (duration > 0) {
                setMaskWidth((int) ((long) binding.wave.getWidth() * player.getCurrentPosition() / duration));
            }
            handler.postDelayed(this, TIME_UPDATE);
        }
    };

    /**
     * Peaks (0..1) of the first channel of a 16-bit PCM WAV file, PEAKS of them or one per frame
     * for shorter files; none when the file cannot be read as such.
     */
    private static float[] readPeaks(String path) {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
            byte[] id = new byte[4];
            in.readFully(id);
            if (!"RIFF".equals(new String(id, "US-ASCII"))) {
                return new float[0];
            }
            in.skipBytes(8);
            int channels = 1;
            int bits = 16;
            while (true) {
                in.readFully(id);
                String chunk = new String(id, "US-ASCII");
                int size = Integer.reverseBytes(in.readInt());
                if (chunk.equals("fmt ")) {
                    in.skipBytes(2);
                    channels = Short.reverseBytes(in.readShort());
                    in.skipBytes(10);
                    bits = Short.reverseBytes(in.readShort());
                    in.skipBytes(size - 16 + (size & 1));
                } else if (chunk.equals("data")) {
                    if (bits != 16) {
                        return new float[0];
                    }
                    int frameBytes = 2 * channels;
                    int frames = size / frameBytes;
                    int count = Math.min(PEAKS, frames);
                    float[] peaks = new float[count];
                    byte[] frame = new byte[frameBytes];
                    for (int i = 0; i < count; i++) {
                        int end = (int) ((long) frames * (i + 1) / count);
                        int start = (int) ((long) frames * i / count);
                        int max = 0;
                        for (int f = start; f < end; f++) {
                            in.readFully(frame);
                            int sample = (short) ((frame[0] & 0xff) | (frame[1] << 8));
                            max = Math.max(max, Math.abs(sample));
                        }
                        peaks[i] = max / 32768f;
                    }
                    return peaks;
                } else {
                    in.skipBytes(size + (size & 1));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new float[0];
        }
    }

    public interface onPlayPauseListener {
        void isPlaying(boolean playing);
    }
}
