/*
 * Plays a list of Audio items through one MediaPlayer held by a singleton and notifies registered
 * listeners of every change. init must run before any playback call, because it creates the
 * player, the audio-focus manager and the main-thread handler. play resets the player and prepares
 * it asynchronously. The prepared callback then starts playback, and a completed track calls next,
 * which picks the following index from the play mode stored in SharedPreferencesUtil. A state
 * field moves through idle, preparing, playing and pause, and every control method checks it
 * before touching the MediaPlayer.
 */
package com.solrinor.hlrecord.service;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.util.FileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class AudioPlayer {
    /**
     * 播放模式 0为循环播放，1为随机播放，2为单曲重复
     */
    public static final int DEFAULT = 0;
    public static final int RANDOM = 1;
    /**
     * next and prev replay the current index for this value, making it the single-track repeat
     * mode; DEFAULT advances and wraps around the list.
     */
    public static final int LOOP = 2;

    /**
     * Holder idiom: the instance is created when get first loads this class, and class loading
     * makes that creation happen once.
     */
    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    /**
     * Hands a bound client the singleton player itself, not a separate copy of its state.
     */
    public class MusicBinder extends Binder {
        public AudioPlayer  getService() {
            return AudioPlayer.this;
        }
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    /**
     * Interval in milliseconds between progress callbacks while playing.
     */
    private static final long TIME_UPDATE = 300L;

    private List<Audio> musicList = new ArrayList<>(); // 播放列表
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private Context context;
    private MediaPlayer mediaPlayer;
    private AudioFocusManager audioFocusManager;
    private Handler handler;
    private int state = STATE_IDLE;
    private IntentFilter noisyFilter;
    private

    int nowcount = 0;

    private AudioPlayer() {

    }
    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }
    public void init(Context context) {
        // Storing the application context lets the singleton outlive the component that called
        // init.
        this.context = context.getApplicationContext();
        audioFocusManager = new AudioFocusManager(context);
        mediaPlayer = new MediaPlayer();
        // Posting to the main looper makes progress callbacks run on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            next();
        });
        mediaPlayer.setOnPreparedListener(mp -> {
            for (OnPlayerEventListener listener : listeners) {
                listener.prepareComplete();
            }
            // If playPause stopped the player while it was preparing, the state is idle by now, so
            // a late prepared event does not start playback.
            if (isPreparing()) {
                startPlayer();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            for (OnPlayerEventListener listener : listeners) {
                listener.onBufferingUpdate(percent);
            }
        });
    }

    /**
     * Replaces the list reference itself, so later changes the caller makes to that list show
     * here; the play position is left unchanged.
     */
    public void addList(List<Audio> musicList){
        this.musicList = musicList;
        for (OnPlayerEventListener listener : listeners) {
            listener.OnListUpdate();
        }
    }
    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
    public void removeOnPlayEventListener(OnPlayerEventListener listener){
        listeners.remove(listener);
    }

    /**
     * Matches by URL via indexOf; an unknown item is appended and plays as the new last entry.
     */
    public void addAndPlay(Audio audio) {
        int position = indexOf(audio);
        Log.e("ContentValues", "addAndPlay: -----------"+position );
        if (position < 0) {
            musicList.add(audio);
            position = musicList.size() - 1;
        }
        play(position);
    }

    public int indexOf(Audio audio){

        // Returns the first index whose URL equals the given one, or -1; positionPlay instead uses
        // List.indexOf and thus the Audio equality.
        if(musicList.isEmpty()){
            return -1;
        }
        int i = -1;
        for(Audio music :musicList){
            i++;
            if(audio.getUrl().equals(music.getUrl())){
                return i;
            }
        }
        return -1;
    }

    public void  positionPlay(Audio audio){
        int position = musicList.indexOf(audio);
        // A missing item falls back to the last index; on an empty list that is -1, but play
        // returns at once.
        if (position < 0) {
            position = musicList.size() - 1;
        }
        setPlayPosition(position);
        play(position);
    }

    public Context getContext() {
        return context;
    }

    public void play(int position) {
        if (musicList.isEmpty()) {
            return;
        }


        // Out-of-range indexes wrap: with 5 items, -1 becomes 4 and 5 becomes 0, so prev and next
        // cycle through the list.
        if (position < 0) {
            position = musicList.size() - 1;
        } else if (position >= musicList.size()) {
            position = 0;
        }
        setPlayPosition(position);
        Audio music =  getPlayMusic();
        mediaPlayer.reset();

        try {
            // A locally cached path is stored under the audio's URL; fall back to the URL itself
            // when there is none or its file was removed
            String path = FileUtil.getCached(music.getUrl());
            if(path.equals("")){
                path = music.getUrl();
            }else {
                path = SharedPreferencesUtil.getString(music.getUrl(), "" );
            }
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The state is set to preparing before the prepared callback can fire, so startPlayer
        // accepts the start when it arrives.
        state = STATE_PREPARING;
        for (OnPlayerEventListener listener : listeners) {
            listener.onChange(music);
        }
    }
    public void delete(int position) {
        int playPosition = getPlayPosition();
        Audio deleteAudio =   musicList.remove(position);
        // Removing an earlier item shifts the current one down: playing 3, deleting 1 leaves
        // position 2.
        if (playPosition > position) {
            setPlayPosition(--playPosition);

        } else if (playPosition == position ) {
            if(isPlaying()||isPreparing()) {
                // Stepping back one before next makes DEFAULT mode play the item that slid into
                // the removed slot: playing 2, deleting 2 gives 1, then next plays the new 2.
                setPlayPosition(--playPosition);
                next();
            }else {
                stopPlayer();
                // When the last item was removed the position is clamped to the new end; an
                // emptied list gives -1, and listeners receive onChange(null).
                if (playPosition >= musicList.size()) {
                    setPlayPosition(musicList.size() - 1);
                }
                for (OnPlayerEventListener listener : listeners) {
                    listener.onChange(getPlayMusic());
                }
            }
        }
    }

    public void swapList(int from ,int to) {
        // The position follows the playing track when it is the one moved, and shifts by one when
        // another item moves from before it to at or after it, or the reverse.
        if(from ==  getPlayPosition()){
            setPlayPosition(to);
        }else if(from<getPlayPosition()) {
            if(to>=getPlayPosition()){
                setPlayPosition(getPlayPosition()-1);
            }
        }else if(from>getPlayPosition()) {
            if(to<=getPlayPosition()){
                setPlayPosition(getPlayPosition()+1);
            }
        }
        Collections.swap(musicList,from,to);
        for (OnPlayerEventListener listener : listeners) {
            listener.OnListUpdate();
        }
    }

    /**
     * The branches stop a pending prepare, pause, resume, or start from index 0 when idle;
     * onPlayerPause is sent after every branch.
     */
    public void playPause() {
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        } else {
            play(0);
        }
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    public void startPlayer() {
        if (!isPreparing() && !isPausing()) {
            return;
        }
        // Without granted audio focus nothing starts and the state stays preparing or paused.
        if (audioFocusManager.requestAudioFocus()) {
            mediaPlayer.start();
            state = STATE_PLAYING;
            handler.post(mPublishRunnable);
            for (OnPlayerEventListener listener : listeners) {
                listener.onPlayerStart();
            }
        }
    }

    public void pausePlayer() {
        pausePlayer(true);
    }

    /**
     * Passing false pauses while keeping audio focus; removing the runnable stops progress
     * callbacks until the next start.
     */
    public void pausePlayer(boolean abandonAudioFocus) {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(mPublishRunnable);
        if (abandonAudioFocus) {
            audioFocusManager.abandonAudioFocus();
        }
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    public void stopPlayer() {
        if (isIdle()) {
            return;
        }
        // pausePlayer acts only when playing, so it also stops the progress loop and releases
        // focus before the reset.
        pausePlayer();
        mediaPlayer.reset();
        state = STATE_IDLE;
    }


    public void next() {
        if (musicList.isEmpty()) {
            return;
        }
        // The mode is read on each call, so a change takes effect at the next track; RANDOM can
        // pick the current index again.
        switch (SharedPreferencesUtil.getPlayMode()) {
            case RANDOM:
                play(new Random().nextInt(musicList.size()));
                break;
            case LOOP:
                play(getPlayPosition());
                break;
            case DEFAULT:
            default:
                play(getPlayPosition() + 1);
                break;
        }
    }

    public void prev() {
        if (musicList.isEmpty()) {
            return;
        }
        switch (SharedPreferencesUtil.getPlayMode()) {
            case RANDOM:
                play(new Random().nextInt(musicList.size()));
                break;
            case LOOP:
                play(getPlayPosition());
                break;
            case DEFAULT:
            default:
                play( getPlayPosition()  - 1);
                break;
        }
    }

    public void clear(){
        musicList.clear();
    }

    public void seekTo(int progress) {
        // The new position is published at once so listeners update without waiting for the next
        // 300 ms tick.
        if (isPlaying() || isPausing()) {
            mediaPlayer.seekTo(progress);
            for (OnPlayerEventListener listener : listeners) {
                listener.onPublish(progress);
            }
        }
    }


    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    public int getAudioPosition() {
        // Outside playing and paused the player may not have a valid position, so 0 is returned.
        if (isPlaying() || isPausing()) {
            return (int) mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public Audio getPlayMusic() {
        if(musicList.isEmpty()){
            return null;
        }
        // Returns null for an empty list or a negative position.
        if(getPlayPosition()<0){
            return  null;
        }
        return  musicList.get(getPlayPosition());
    }

    public void reset(){
        mediaPlayer.reset();
    }


    public  Bitmap returnBitMap(String url) {
        // Replaces the calling thread's StrictMode policy to allow network access, then downloads
        // and decodes in a blocking way on that thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL, or a stream BitmapFactory cannot decode, yields null; an
            // IOException is printed and null is returned as well.
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public MediaPlayer getMediaPlayer(){
        return mediaPlayer;
    }

    public List<Audio> getMusicList() {
        return musicList;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPlayingthis(Audio music){
        if(getPlayMusic()==null){
            return  false;
        }
        // Compares by URL; TextUtils.equals also returns true when both URLs are null.
        return  TextUtils.equals(getPlayMusic().getUrl(), music.getUrl());
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    public int getPlayPosition() {
        return nowcount;
    }

    public void setPlayPosition(int playPosition) {
        this.nowcount = playPosition;
    }




    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reschedules itself every TIME_UPDATE ms whatever the state; only
            // removeCallbacks in pausePlayer ends the loop.
            if (isPlaying()) {
                for (OnPlayerEventListener listener : listeners) {
                    listener.onPublish((int) mediaPlayer.getCurrentPosition());
                }
            }
            handler.postDelayed(this, TIME_UPDATE);
        }
    };

}
