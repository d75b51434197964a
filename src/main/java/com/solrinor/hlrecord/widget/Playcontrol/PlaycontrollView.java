/*
 * Shows a compact player bar that mirrors the AudioPlayer singleton and can open a full player
 * page. The constructor inflates view_music_control, and initLayout wires an OnPlayerEventListener
 * that updates the play icon, progress bar and name. That listener is removed from the player on
 * detach and added again on attach. The expand button opens an AudioPlayerPageFragment through the
 * FragmentManager from setfm into the container id from setfragmentvid, so both must be set before
 * expanding. The fragment is created on the first expand and afterwards is only shown or hidden.
 */
package com.solrinor.hlrecord.widget.Playcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.service.OnPlayerEventListener;
import com.solrinor.hlrecord.ui.fragment.AudioPlayerPageFragment;

/**
 * 全局播放控件
 */
public class PlaycontrollView extends LinearLayout{

    private ImageButton btPlay2;
    private ImageButton bt_expand;
    private TextView name2,artist2;
    private ProgressBar song_progressbar;

    private OnPlayerEventListener listener;

    /**
     * Id of the container the player fragment is added into; it stays 0 until setfragmentvid is
     * called.
     */
    private int vid;
    private FragmentManager fm;
    /**
     * Created lazily by startToPlayPage and then reused, so only one page instance is ever added.
     */
    private AudioPlayerPageFragment playerFragment;

    private Context context;

    public PlaycontrollView(Context context) {
        this(context,null);
    }

    public PlaycontrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PlaycontrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context=context;
        inflate(getContext(), R.layout.view_music_control, this);
        initLayout();
    }

    private void initLayout(){
        btPlay2= findViewById(R.id.bt_play2);
        bt_expand= findViewById(R.id.bt_expand);
        name2= findViewById(R.id.name2);
        artist2= findViewById(R.id.artist2);
        song_progressbar= findViewById(R.id.song_progressbar);
        // This listener is on the player while the view is attached, so a discarded view is no
        // longer kept or updated.
        listener = new OnPlayerEventListener() {
            @Override
            public void onChange(Audio audio) {
                updateControllor(audio);
            }

            @Override
            public void onPlayerStart() {
               btPlay2.setImageResource(R.drawable.ic_pause_back);
            }

            @Override
            public void onPlayerPause() {
               if(AudioPlayer.get().isPlaying()) {
                   btPlay2.setImageResource(R.drawable.ic_pause_back);
               }else {
                   btPlay2.setImageResource(R.drawable.icon_play);
               }
            }

            @Override
            public void onPublish(int progress) {
               song_progressbar.setProgress(progress);
               // The max is reset to the MediaPlayer duration on every publish, so a track change
               // gets its new length.
               song_progressbar.setMax(AudioPlayer.get().getMediaPlayer().getDuration());
            }

            @Override
            public void onBufferingUpdate(int percent) {
                // Ignores percent and shows the player's audio position instead.
                song_progressbar.setProgress(AudioPlayer.get().getAudioPosition());
            }

            @Override
            public void prepareComplete() {

            }

            @Override
            public void OnListUpdate() {

            }
        };
        AudioPlayer.get().addOnPlayEventListener(listener);
        btPlay2.setOnClickListener(view -> AudioPlayer.get().playPause());
        // With no current track only the placeholder name is set; the icon and the bar keep their
        // layout defaults.
        if(AudioPlayer.get().getPlayMusic()==null){
            name2.setText("当前暂未播放音乐奥");
        }else{
            updateControllor(AudioPlayer.get().getPlayMusic());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AudioPlayer.get().addOnPlayEventListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        AudioPlayer.get().removeOnPlayEventListener(listener);
        super.onDetachedFromWindow();
    }

    public void addExpandClickListener(Playcontrol playcontrol) {
        // startToPlayPage runs before the host's callback, so the page transaction is already
        // scheduled when onExpandClickListener fires.
        bt_expand.setOnClickListener(v-> {//展开当前窗口
            startToPlayPage();
            playcontrol.onExpandClickListener();
        });
    }

    public void startToPlayPage() {
        FragmentTransaction tran = fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .setCustomAnimations(R.anim.translate_dialog_in
                        , R.anim.translate_dialog_out);
        // Hiding and then showing the same fragment in one transaction leaves it shown.
        hideFragments(tran);
        if (playerFragment != null) {
            tran.show(playerFragment);
        } else {
            playerFragment = new AudioPlayerPageFragment();
            tran.add(vid, playerFragment);
            tran.show(playerFragment);
        }
        // 0 is passed to setPageTO on every expand, not just the first one.
        playerFragment.setPageTO(0);
        // commitAllowingStateLoss does not throw when the activity has already saved its state,
        // which commit would.
        tran.commitAllowingStateLoss();
    }

    public void hideFragments(FragmentTransaction transaction) {
        if(playerFragment != null){
            transaction.hide(playerFragment);
        }
    }


    public void setfm(FragmentManager fm){
        this.fm=fm;
    }

    public boolean isexpendpanelhidden(){
        // Before the first expand there is no fragment, and that counts as hidden.
        if(playerFragment==null){
            return true;
        }else{
            return playerFragment.isHidden();
        }
    }

    public void setfragmentvid(int id){
        this.vid=id;
    }

    public void hideexpendpanel(){
        // Uses the same animations as opening; playerFragment is expected to exist, which holds
        // only after startToPlayPage has run.
        fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .setCustomAnimations(R.anim.translate_dialog_in
                        , R.anim.translate_dialog_out)
                .hide(playerFragment).commit();
    }

    public ImageButton getBt_expand(){
        return bt_expand;
    }
    /**
     * Follows the fragment version without time labels: a null audio changes nothing, the pausing
     * state fills the bar from the MediaPlayer, and the playing state sets the pause icon.
     */
    private void updateControllor(Audio audio){
            if(audio!=null){
                if(AudioPlayer.get().isPausing()){
                    btPlay2.setImageResource(R.drawable.icon_play);
                    song_progressbar.setProgress(AudioPlayer.get().getMediaPlayer().getCurrentPosition());
                    song_progressbar.setMax(AudioPlayer.get().getMediaPlayer().getDuration());
                }
                if(AudioPlayer.get().isPlaying()){
                    btPlay2.setImageResource(R.drawable.ic_pause_back);
                }
                name2.setText(audio.getName());
            }
    }

    /**
     * Lets the host react after the expand button has opened the page.
     */
    public interface Playcontrol{
        void onExpandClickListener();
    }
}
