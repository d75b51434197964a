/*
 * Compound view that plays one audio file from a path, with a play/pause button and a seek bar
 * that follows playback. A single MediaPlayer is created when the view inflates and is reused; an
 * int state (idle, preparing, playing, paused) decides what each call does. start() prepares
 * asynchronously and the prepared callback calls startPlayer, which takes audio focus, sizes the
 * seek bar to the duration and starts a main-thread loop that copies the position into the bar.
 * Pausing removes that loop and by default gives up focus; completion calls stopPlayer, which
 * resets the player and puts the bar back to zero. setPath must be called before the first play.
 */
package com.solrinor.hlrecord.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.databinding.ViewApreviewBinding;
import com.solrinor.hlrecord.service.AudioFocusManager;

import java.io.IOException;

public class Apreview extends LinearLayout {
    private ViewApreviewBinding binding;

    /**
     * Milliseconds between seek-bar position updates, so about 50 updates per second while
     * playing.
     */
    private static final long TIME_UPDATE = 20L;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private Context context;
    private AudioFocusManager audioFocusManager;
    private MediaPlayer player;
    /**
     * Changed only by start, startPlayer, pausePlayer and stopPlayer; playPause and seekTo read it
     * to choose their action.
     */
    private int state = STATE_IDLE;

    private String path;


    private Handler handler;

    public Apreview(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public Apreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public Apreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Returns this for chaining; the path is read only on the next start(), so a player already
     * playing keeps its current source.
     */
    public Apreview setPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(Context context) {
        // Passing true attaches the inflated layout's children directly to this LinearLayout.
        binding = ViewApreviewBinding.inflate(LayoutInflater.from(context), this, true);
        // 音频焦点
        audioFocusManager = new AudioFocusManager(context);
        player = new MediaPlayer();
        // At the end of the file the player is stopped and reset to idle, so playback does not
        // repeat.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Apreview.this.stopPlayer();
            }
        });
        // This completes the prepareAsync from start(); playback begins only after preparation
        // finishes.
        player.setOnPreparedListener(mp -> Apreview.this.startPlayer());

        // A main-looper handler lets the progress runnable touch the seek bar on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        binding.play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playPause();
            }
        });

        binding.seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from the progress runnable also fires this callback with fromUser
                // false; skipping those keeps the player from seeking to the position it just
                // reported.
                if(fromUser){
                    seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * pos is in milliseconds, the same unit as the seek bar max; it is ignored while idle or
     * preparing, when the player has no prepared source.
     */
    public void seekTo(int pos) {
        if (isPlaying() || isPausing()) {
            player.seekTo(pos);
        }
    }

    /**
     * If focus is refused the method returns with the state unchanged, so nothing plays and the
     * button icon stays as it was.
     */
    public void startPlayer() {
        if (!audioFocusManager.requestAudioFocus()) {
            return;
        }
        player.start();
        binding.seekSpeed.setMax(player.getDuration ());
        state = STATE_PLAYING;
        // Starts the repeating progress loop; pausePlayer removes it again.
        handler.post(mPublishRunnable);
        binding.play.setImageResource(R.mipmap.cut_pause);
    }

    /**
     * Playing goes to pause, paused resumes, and idle or preparing prepares the file again from
     * path.
     */
    public void playPause() {
        if (this.isPlaying()) {
            pausePlayer();
        } else if (this.isPausing()) {
            startPlayer();
        } else {
            start ();
        }
    }




    /**
     * reset() first returns the player to its idle state so a new data source can be set whatever
     * the previous state was; the state becomes preparing even if setDataSource throws.
     */
    public void start() {
        player.reset();
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        state = STATE_PREPARING;
    }

    public void stopPlayer() {
        if (isIdle()) {
            return;
        }
        // pausePlayer does nothing unless the state is playing, so from the paused state only the
        // stop and reset below run.
        pausePlayer();
        player.stop();
        player.reset();
        state = STATE_IDLE;

        binding.seekSpeed.setProgress (0);
    }



    public void pausePlayer() {
        pausePlayer(true);
    }

    /**
     * When bAbandonFocus is false the view keeps audio focus after pausing.
     */
    public void pausePlayer(boolean bAbandonFocus) {
        if (!isPlaying()) {
            return;
        }

        player.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(mPublishRunnable);
        if (bAbandonFocus) {
            audioFocusManager.abandonAudioFocus();
        }
        binding.play.setImageResource(R.mipmap.cut_play);
    }

    /**
     * Reschedules itself every TIME_UPDATE ms until pausePlayer removes it; for example, 1000 ms
     * of playback produces about 50 updates.
     */
    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            binding.seekSpeed.setProgress (player.getCurrentPosition ());
            handler.postDelayed(mPublishRunnable, TIME_UPDATE);
        }
    };

    public boolean isIdle() {
        return this.state == STATE_IDLE;
    }

    public boolean isPausing() {
        return this.state == STATE_PAUSE;
    }

    public boolean isPlaying() {
        return this.state == STATE_PLAYING;
    }

}
