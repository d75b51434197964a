/*
 * Compound view that loops an audio file from a path and adds edit and share buttons next to
 * play/pause and a seek bar. Playback follows the same state flow as Apreview, with two
 * differences: completion calls start() again, so the file is re-prepared and replayed, and
 * stopPlayer discards the MediaPlayer, which start() rebuilds through createPlayer. Edit wraps the
 * path and name in a one-element AudioInfo list and passes it to HAudioEdit.start with the current
 * activity; share passes the path to Tool.shareFile. The seek bar is refreshed every 300 ms.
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
import com.solrinor.hlrecord.databinding.ViewApreviewSeparationBinding;
import com.solrinor.hlrecord.service.AudioFocusManager;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.util.Tool;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;

import java.io.IOException;
import java.util.ArrayList;

public class ApreviewSeparation extends LinearLayout {
    private ViewApreviewSeparationBinding binding;

    /**
     * Milliseconds between seek-bar updates, about three per second.
     */
    private static final long TIME_UPDATE = 300L;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private Context context;
    private AudioFocusManager audioFocusManager;
    private MediaPlayer player;
    private int state = STATE_IDLE;

    private String path;
    /**
     * Read only by the edit button, where it becomes the AudioInfo audio name.
     */
    private String name;


    private Handler handler;

    public ApreviewSeparation(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public ApreviewSeparation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public ApreviewSeparation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Returns this for chaining; both buttons and start() read path when they run, so it can be
     * set after inflation.
     */
    public ApreviewSeparation setPath(String path) {
        this.path = path;
        return this;
    }

    public ApreviewSeparation setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(Context context) {
        binding = ViewApreviewSeparationBinding.inflate(LayoutInflater.from(context), this, true);
        // 音频焦点
        audioFocusManager = new AudioFocusManager(context);
        // Player creation is kept in its own method because stopPlayer drops the player and
        // start() must build a new one.
        createPlayer();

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



        // 编辑
        binding.edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // path and name are read at click time, so the latest setPath and setName values
                // are used.
                AudioInfo audioInfo = new AudioInfo(path) ;
                audioInfo.setAudioName(name);
                ArrayList<AudioInfo> list = new ArrayList<>(  );
                list.add(audioInfo);
                // The editor is started with the activity from Tool.getCurrentActivity rather than
                // this view's context.
                HAudioEdit.start(list, Tool.getCurrentActivity());
            }
        });

        // 分享
        binding.share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Tool.shareFile(context,path);
            }
        });
    }

    /**
     * Each new player gets the completion and prepared listeners, so a rebuilt player keeps
     * looping.
     */
    private void createPlayer() {
        player = new MediaPlayer();
        // 播放结束后重新开始，循环播放
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // This re-runs reset, setDataSource and prepareAsync; the prepared listener then
                // calls startPlayer, and between the two the state is preparing.
                ApreviewSeparation.this.start ();
            }
        });
        player.setOnPreparedListener(mp -> ApreviewSeparation.this.startPlayer());
    }

    /**
     * Besides skipping unprepared players, this guard avoids touching player while it is null
     * after stopPlayer, since the state is idle then.
     */
    public void seekTo(int pos) {
        if (isPlaying() || isPausing()) {
            player.seekTo(pos);
        }
    }

    public void startPlayer() {
        if (!audioFocusManager.requestAudioFocus()) {
            return;
        }
        player.start();
        // The seek bar max is set on each start, including every loop restart after re-preparing.
        binding.seekSpeed.setMax(player.getDuration ());
        state = STATE_PLAYING;
        handler.post(mPublishRunnable);
        binding.play.setImageResource(R.mipmap.cut_pause);
    }

    public void playPause() {
        if (this.isPlaying()) {
            pausePlayer();
        } else if (this.isPausing()) {
            startPlayer();
        } else {
            start ();
        }
    }




    public void start() {
        // Needed because stopPlayer leaves player null.
        if (player == null) {
            createPlayer();
        }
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
        // Pausing first removes the progress runnable while playing; that runnable reads player
        // and would hit the null player set below.
        pausePlayer();
        player.stop();
        player.reset();
        // After this the player field is null until start creates a new one.
        player = null;
        state = STATE_IDLE;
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

    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            // Dereferences player on every tick, so the runnable must be removed before player is
            // cleared.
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
