/*
 * Drives the full playback controls and a row of audio tool buttons from the shared AudioPlayer
 * singleton. initClick registers an OnPlayerEventListener whose callbacks redraw the play icon,
 * time labels, seek bar and track name. updateControllor fills the same widgets from the player's
 * current state on demand. Each tool button first requires a stored user and a current track, then
 * pauses playback and resolves the track's local file through SharedPreferencesUtil before handing
 * it to HAudioEdit, a share dialog, BackgroundSelectActivity or an upload task in NoUiTask. The
 * background choice comes back through onActivityResult with request code 100, and the listener
 * stays on the player until onDestroyView.
 */
package com.solrinor.hlrecord.widget.Playcontrol.PlaycontrollFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.databinding.FragmentControlBinding;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.service.OnPlayerEventListener;
import com.solrinor.hlrecord.ui.activity.AudioDnoiseActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransferActivity;
import com.solrinor.hlrecord.ui.activity.BackgroundSelectActivity;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.Tool;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Full player controls and audio tool shortcuts. distory runs when the page's view goes away, so the
 * player listener is unregistered.
 */
public class ControlFragment extends BaseFragment<FragmentControlBinding> {
    /**
     * Kept in a field so distory removes the same instance that initClick added to the player.
     */
    private OnPlayerEventListener listener;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void initAction() {
        // Fills the widgets from the track the player already holds; updateControllor leaves
        // everything unchanged when that track is null.
        updateControllor(AudioPlayer.get().getPlayMusic());
        initPlayMode();
        binding.previus.setOnClickListener(view -> AudioPlayer.get().prev());
        binding.playPause.setOnClickListener(view -> AudioPlayer.get().playPause());
        binding.next.setOnClickListener(view -> AudioPlayer.get().next());
        // No click handler is kept on the bar; only the seek bar listener set in initClick reacts
        // to it.
        binding.progress.setOnClickListener(null);
    }

    @Override
    public void initClick() {
        listener = new OnPlayerEventListener() {
            @Override
            public void onChange(Audio audio) {
                updateControllor(audio);
            }

            @Override
            public void onPlayerStart() {
                binding.playPause.setImageResource(R.mipmap.cut_pause);
            }

            @Override
            public void onPlayerPause() {
                // Picks the icon from the player's actual state rather than assuming a pause, so a
                // pause callback that arrives while playing keeps the pause icon.
                if (AudioPlayer.get().isPlaying()) {
                    binding.playPause.setImageResource(R.mipmap.cut_pause);
                } else {
                    binding.playPause.setImageResource(R.mipmap.cut_play);
                }
            }

            @Override
            public void onPublish(int progress) {
                int currentPosition = AudioPlayer.get().getMediaPlayer().getCurrentPosition();
                // currentPosition / 1000 is integer division, so the seconds are truncated before
                // Math.round sees them: 65 900 ms gives 65, shown as 01:05.
                int second = Math.round(currentPosition / 1000);
                String time = String.format("%02d:%02d", second / 60, second % 60);
                binding.currentStr.setText(time);
                binding.progress.setProgress(progress);

                int duration = AudioPlayer.get().getMediaPlayer().getDuration();
                second = Math.round(duration / 1000);
                time = String.format("%02d:%02d", second / 60, second % 60);
                binding.endStr.setText(time);
                // The bar's max is the MediaPlayer duration in milliseconds, so bar positions are
                // milliseconds too; a 200 000 ms track ends at 03:20.
                binding.progress.setMax(AudioPlayer.get().getMediaPlayer().getDuration());
            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void prepareComplete() {

            }

            @Override
            public void OnListUpdate() {

            }
        };
        AudioPlayer.get().addOnPlayEventListener(listener);
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; the setProgress calls from onPublish also fire this
                // callback with fromUser false, and those must not seek the player back.
                if (fromUser) {
                    AudioPlayer.get().seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.toolCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tool button repeats this gate: with no stored user it shows a toast and
                // calls Tool.gologin instead of acting.
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    Audio audio = AudioPlayer.get().getPlayMusic();
                    if (audio == null) {
                        DialogAlert.show_alert(context, "当前未发现音频!");
                        return;
                    }
                    AudioPlayer.get().pausePlayer();
                    // The track URL is used as a preference key that maps to the local file path.
                    // With no entry the track is a local file and its URL is the path.
                    String fileUrl = SharedPreferencesUtil.getString(audio.getUrl(), audio.getUrl());
                    AudioInfo audioInfo = new AudioInfo(fileUrl);
                    audioInfo.setAudioName(audio.getName());
                    ArrayList<AudioInfo> audioInfos = new ArrayList<>();
                    audioInfos.add(audioInfo);
                    // The editor receives a one-item list holding the resolved path and the
                    // track's display name.
                    HAudioEdit.start(audioInfos, getActivity());
                }
            }
        });
        binding.toolShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    if (AudioPlayer.get().getPlayMusic() == null) {
                        DialogAlert.show_alert(context, "当前未发现音频!");
                    } else {
                        Audio audio = AudioPlayer.get().getPlayMusic();
                        if (audio == null) {
                            DialogAlert.show_alert(ControlFragment.this.context, "当前未发现音频!");
                            return;
                        }
                        // The whole Audio goes to the share dialog rather than a resolved file
                        // path.
                        DialogAlert.show_share(getActivity(), audio);
                    }
                }
            }
        });
        binding.toolBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    if (AudioPlayer.get().getPlayMusic() == null) {
                        DialogAlert.show_alert(context, "当前未发现音频!");
                    } else {
                        AudioPlayer.get().pausePlayer();
                        Intent intent = new Intent(context, BackgroundSelectActivity.class);
                        // Request code 100 is the value onActivityResult matches to merge the
                        // chosen background with this track.
                        startActivityForResult(intent, 100);
                    }
                }
            }
        });
        binding.toolNtransfertexts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    Audio audio = AudioPlayer.get().getPlayMusic();
                    if (audio == null) {
                        DialogAlert.show_alert(context, "当前未发现音频!");
                        return;
                    }
                    AudioPlayer.get().pausePlayer();
                    // Uses the same URL-to-path lookup as the cut button; when that file does not
                    // exist the click does nothing beyond pausing.
                    File file = new File(SharedPreferencesUtil.getString(audio.getUrl(), audio.getUrl()));
                    if (file.exists()) {
                        // show_loading hands its dialog to load; the same dialog goes to
                        // httpTransfer and is dismissed by the completion listener below.
                        DialogAlert.show_loading(context, "正在上传中~", new DialogAlert.onDownLoadLoading() {
                            @Override
                            public void load(Dialog dg) {
                                String filenamestr = file.getName();
                                View.OnClickListener listener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dg.dismiss();
                                        // The result arrives as a VoiceTask in the clicked view's
                                        // tag; with no tag the dialog is closed and nothing else
                                        // happens.
                                        VoiceTask data = (VoiceTask) v.getTag();
                                        if (data == null) return;
                                        //每次语音转文字时更新用户信息
                                        new SyncUser(SharedPreferencesUtil.getString("username", ""), SharedPreferencesUtil.getString("token", ""))
                                                .execute();
                                        // AudioTransferActivity opens only after a task has been
                                        // received.
                                        startActivity(AudioTransferActivity.class);
                                    }
                                };
                                NoUiTask.get().httpTransfer(getActivity(), dg, filenamestr, file, listener);
                            }
                        });
                    }
                }
            }
        });
        binding.jz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    Audio audio = AudioPlayer.get().getPlayMusic();
                    if (audio == null) {
                        DialogAlert.show_alert(context, "当前未发现音频!");
                        return;
                    }
                    AudioPlayer.get().pausePlayer();
                    File file = new File(SharedPreferencesUtil.getString(audio.getUrl(), audio.getUrl()));
                    DialogAlert.show_loading(context, "正在上传~", new DialogAlert.onDownLoadLoading() {
                        @Override
                        public void load(Dialog dialog) {
                            View.OnClickListener listener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(AudioDnoiseActivity.class);
                                }
                            };
                            // The listener passed to httpDenoise opens AudioDnoiseActivity; this
                            // method does not dismiss the dialog itself.
                            NoUiTask.get().httpDenoise(getActivity(), dialog, 1, file.getName(), file,
                                    listener);

                        }
                    });

                }
            }
        });
        binding.btRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPlayMode();
            }
        });
    }


    /**
     * Refreshes the controls for audio from the player's current state; a null audio leaves every
     * widget unchanged. In the pausing state it also writes both time labels and the bar straight
     * from the MediaPlayer, using the same truncating seconds math as onPublish. Otherwise only
     * the icon and the name change.
     */
    private void updateControllor(Audio audio) {
        if (audio != null) {
            if (AudioPlayer.get().isPausing()) {
                binding.playPause.setImageResource(R.mipmap.cut_play);
                int currentPosition = AudioPlayer.get().getMediaPlayer().getCurrentPosition();
                int second = Math.round(currentPosition / 1000);
                String time = String.format("%02d:%02d", second / 60, second % 60);
                binding.currentStr.setText(time);

                int duration = AudioPlayer.get().getMediaPlayer().getDuration();
                second = Math.round(duration / 1000);
                time = String.format("%02d:%02d", second / 60, second % 60);
                binding.endStr.setText(time);


                binding.progress.setProgress(AudioPlayer.get().getMediaPlayer().getCurrentPosition());
                binding.progress.setMax(AudioPlayer.get().getMediaPlayer().getDuration());
            }
            if (AudioPlayer.get().isPlaying()) {
                binding.playPause.setImageResource(R.mipmap.cut_pause);
            }
            binding.name.setText(audio.getName());
        }
    }

    /**
     * Cycles the stored mode RANDOM to LOOP to DEFAULT and back to RANDOM, and any unrecognised
     * stored value becomes RANDOM. The new mode is saved first so that initPlayMode reads it back.
     */
    private void switchPlayMode() {
        int mode = SharedPreferencesUtil.getPlayMode();
        switch (mode) {
            case AudioPlayer.RANDOM:
                mode = AudioPlayer.LOOP;
                break;
            case AudioPlayer.LOOP:
                mode = AudioPlayer.DEFAULT;
                break;
            case AudioPlayer.DEFAULT:
            default:
                mode = AudioPlayer.RANDOM;
                break;
        }
        SharedPreferencesUtil.savePlayMode(mode);
        initPlayMode();
    }

    private void initPlayMode() {
        // 更新播放模式按钮的状态
        int playModeId = SharedPreferencesUtil.getPlayMode();
        // The mode constant is used directly as the image level, so the button's drawable selects
        // its look by that number.
        binding.btRepeat.setImageLevel(playModeId);
    }


    public void distory() {
        AudioPlayer.get().removeOnPlayEventListener(listener);
    }

    @Override
    public void onDestroyView() {
        distory();
        super.onDestroyView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return for request 100 is handled; data is read without a null check,
        // so RESULT_OK must come with an intent carrying a path extra.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String backPath = data.getStringExtra("path");
            // Resolves the playing track's local path with the same preference lookup as the tool
            // buttons; getPlayMusic must not be null at this point.
            String fileUrl = SharedPreferencesUtil.getString(AudioPlayer.get().getPlayMusic().getUrl(), AudioPlayer.get().getPlayMusic().getUrl());
            if (!new File(fileUrl).exists()) {
                DialogAlert.showToastTopFail("当前播放文件不存在!");
                return;
            }
            ArrayList<AudioInfo> audioInfos = new ArrayList<>();
            AudioInfo audioInfo = new AudioInfo(fileUrl);
            // The name is the part after the last "/"; "/a/b.mp3" becomes "b.mp3".
            audioInfo.setAudioName(fileUrl.substring(fileUrl.lastIndexOf("/") + 1));
            audioInfos.add(audioInfo);

            AudioInfo audioInfo2 = new AudioInfo(backPath);
            // The background's name is taken the same way as the track's, from the text after the
            // last slash.
            audioInfo2.setAudioName(backPath.substring(backPath.lastIndexOf("/") + 1));
            audioInfos.add(audioInfo2);

            // The editor receives two items: the current track first and the chosen background
            // second.
            HAudioEdit.start(audioInfos, getActivity());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
