package com.solrinor.hlrecord.service;

import android.content.Context;
import android.media.AudioManager;

/**
 * Music-stream audio focus. When another app takes the focus, the AudioPlayer pauses: for good on
 * a lasting loss, and with the focus kept on a short loss, after which it plays on when the focus
 * comes back.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    private boolean isPausedByFocusLossTransient;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean requestAudioFocus() {
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (isPausedByFocusLossTransient) {
                    AudioPlayer.get().startPlayer();
                }
                isPausedByFocusLossTransient = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                isPausedByFocusLossTransient = false;
                AudioPlayer.get().pausePlayer();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (AudioPlayer.get().isPlaying()) {
                    isPausedByFocusLossTransient = true;
                    AudioPlayer.get().pausePlayer(false);
                }
                break;
        }
    }
}
