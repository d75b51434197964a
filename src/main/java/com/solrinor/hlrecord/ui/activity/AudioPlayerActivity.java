/*
 * Runs a full-screen player for whichever track AudioPlayer.get() currently holds. It mirrors
 * playback in the play button, time labels, seek bar and a rotating cover, and offers delete,
 * edit, share, download, background-mix, transcription and denoise actions on that track.
 * initAction uses the isOnline intent flag to show either the local bottom bar or the online bar,
 * and it builds the cover animator. initClick registers a player listener whose callbacks drive
 * the UI through coverAnimator, so those callbacks depend on initAction having built it. The
 * online actions share one rule: FileUtil.getCached returning a non-empty path for the track URL
 * skips the download, and each finished download stores its local path in shared preferences under
 * that URL.
 */
package com.solrinor.hlrecord.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.databinding.ActivityAudioPlayerBinding;
import com.solrinor.hlrecord.event.FileBackEvent;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.service.OnPlayerEventListener;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.AudioSearcher;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;
import com.mingyuechunqiu.mediapicker.util.MediaUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen keeps two pieces of state: coverAnimator, which spins the cover art, and
 * playerListener, which holds the callback object registered with the player so it can be removed
 * later.
 */
public class AudioPlayerActivity extends BaseActivity<ActivityAudioPlayerBinding> {
    /**
     * Created in initAction as a 30-second, linear, endlessly repeating 0 to 360 degree rotation.
     * It is null before that, yet the player callbacks and updateControllor call methods on it.
     */
    private ObjectAnimator coverAnimator;
    /**
     * Kept only so onDestroy can hand the exact registered instance back to
     * removeOnPlayEventListener.
     */
    private OnPlayerEventListener playerListener;

    /**
     * Only sets the image here; listener wiring and the initial UI state come from initClick and
     * initAction.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    /**
     * Registers the player listener and every button handler. Each handler acts on
     * AudioPlayer.get().getPlayMusic() at the moment of the tap, not on anything captured earlier.
     */
    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete target is whatever the player holds now; when no track is loaded the
                // alert shows and nothing is touched.
                Audio audio = AudioPlayer.get().getPlayMusic();
                if (audio == null) {
                    DialogAlert.show_alert(context, "当前未发现音频!");
                    return;
                }
                // Playback is paused before the confirmation dialog opens, so the track is not
                // left playing while the user decides.
                AudioPlayer.get().pausePlayer();
                DialogAlert.show_audio_delete(context, audio, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The URL is treated as a local path here. An online URL gives a File that
                        // does not exist, so it ends in the failure alert instead of a delete.
                        File file = new File(audio.getUrl());
                        if (!file.exists()) {
                            DialogAlert.show_alert(context, "删除失败!");
                            return;
                        }
                        file.delete();
                        // After the file is removed, the media library entry is dropped and
                        // AudioSearcher's list is cleared and rebuilt from the device. A
                        // FileBackEvent is then posted on EventBus and RESULT_OK is returned, so
                        // subscribers and the caller can refresh before this screen closes.
                        MediaUtils.updateMediaLibraryDelete(context, audio.getUrl());
                        AudioSearcher.get().list.clear();
                        AudioSearcher.get().init(context);
                        EventBus.getDefault().post(FileBackEvent.getInstance(true));
                        setResult(RESULT_OK);
                        finish();
                    }
                });

            }
        });
        // The listener is stored in playerListener within the same expression that registers it,
        // which lets onDestroy unregister the identical object.
        AudioPlayer.get().addOnPlayEventListener(playerListener = new OnPlayerEventListener() {
            @Override
            public void onChange(Audio music) {

                // A track change resets the cover rotation and the name label through
                // updateControllor.
                updateControllor(music);
            }

            @Override
            public void onPlayerStart() {
                binding.playPause.setImageResource(R.mipmap.cut_pause);
                // On a stopped animator, start() begins again at 0 degrees. A paused animator
                // still reports isRunning as true, so it takes the resume branch and continues
                // from its current angle.
                if (!coverAnimator.isRunning()) {
                    coverAnimator.start();
                } else {
                    coverAnimator.resume();
                }
            }

            @Override
            public void onPlayerPause() {
                // The player's isPlaying is checked again instead of trusting the event, so the
                // button icon and the animator end up matching the player's actual state.
                if (AudioPlayer.get().isPlaying()) {
                    binding.playPause.setImageResource(R.mipmap.cut_pause);
                    // The isPaused guard means resume is only called on an animator that was
                    // actually paused.
                    if (coverAnimator.isPaused()) {
                        coverAnimator.resume();
                    }
                } else {
                    binding.playPause.setImageResource(R.mipmap.cut_play);
                    if (coverAnimator.isRunning()) {
                        coverAnimator.pause();
                    }
                }
            }

            @Override
            public void onPublish(int progress) {
                // Starting the animator here as well means the cover begins turning once progress
                // arrives, even if no start event reached this screen.
                if (!coverAnimator.isRunning()) {
                    coverAnimator.start();
                }
                // Milliseconds become whole seconds by integer division, then minutes and seconds.
                // For example, 125400 ms gives 125 s, which shows as 02:05; at 100 minutes or more
                // the minutes field grows past two digits.
                int current = Math.round(AudioPlayer.get().getMediaPlayer().getCurrentPosition() / 1000);
                String currentStr = String.format("%02d:%02d", current / 60, current % 60);
                binding.currentStr.setText(currentStr);
                // The seek bar works in milliseconds. Its max is set to the duration on every
                // tick, which is the same scale the seek listener passes to seekTo.
                binding.progress.setProgress(progress);
                int total = Math.round(AudioPlayer.get().getMediaPlayer().getDuration() / 1000);
                String totalStr = String.format("%02d:%02d", total / 60, total % 60);
                binding.endStr.setText(totalStr);
                binding.progress.setMax(AudioPlayer.get().getMediaPlayer().getDuration());
            }

            // List, buffering and prepare events need no change on this screen.
            @Override
            public void OnListUpdate() {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void prepareComplete() {

            }
        });

        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check skips the setProgress calls made by onPublish. Without it,
                // every tick would seek back to the position just reported.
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
        // Track switches are not handled here; the resulting onChange callback updates the UI.
        binding.previus.setOnClickListener(v -> {
            AudioPlayer.get().prev();
        });
        binding.next.setOnClickListener(v -> {
            AudioPlayer.get().next();
        });

        binding.playPause.setOnClickListener(v -> {
            // An enabled name field is taken to mean a rename is in progress, and play or pause is
            // refused until it ends.
            if (binding.name.isEnabled()) {
                DialogAlert.show_alert(context, "当前正在重命名中!");
                return;
            }
            AudioPlayer.get().playPause();
        });

        binding.toolCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing requires a logged-in user. Without one, a toast appears and the login
                // screen opens.
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                Audio audio = AudioPlayer.get().getPlayMusic();
                if (audio == null) {
                    DialogAlert.show_alert(context, "当前未发现音频!");
                    return;
                }
                AudioPlayer.get().pausePlayer();
                // The editor receives a single-item list built from the track's path and display
                // name.
                AudioInfo audioInfo = new AudioInfo(audio.getUrl());
                audioInfo.setAudioName(audio.getName());
                ArrayList<AudioInfo> list = new ArrayList<>();
                list.add(audioInfo);
                HAudioEdit.start(list, AudioPlayerActivity.this);

            }
        });
        binding.toolShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                // Sharing needs both a login and a user type other than "0". Type "0" gets the VIP
                // alert instead.
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                    DialogAlert.show_alert_vip(context);
                    return;
                }
                Audio audio = AudioPlayer.get().getPlayMusic();
                if (audio == null) {
                    DialogAlert.show_alert(context, "当前未发现音频!");
                    return;
                }
                // The URL is passed straight to the share helper with no existence or scheme
                // check.
                Tool.shareAudio(context, audio.getUrl());
            }
        });


        binding.downloadonline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check applies only when the isCloud intent flag is set. Without that
                // flag, a user who is not logged in can still download.
                if (getIntent().getBooleanExtra("isCloud", false)) {
                    if (SharedPreferencesUtil.getUser() == null) {
                        DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                        Tool.gologin(context);
                        return;
                    }
                }

                Audio audio = AudioPlayer.get().getPlayMusic();
                if (audio == null) {
                    DialogAlert.show_alert(context, "当前未发现音频!");
                    return;
                }
                // Only URLs starting with http, which covers https, can be downloaded. A local
                // path is refused before any network work starts.
                if (!audio.getUrl().startsWith("http")) {
                    DialogAlert.show_alert(context, "无法下载,请重试!");
                    return;
                }
                // Here playback is paused only when something is playing, whereas the local tools
                // call pausePlayer unconditionally.
                if (AudioPlayer.get().isPlaying()) {
                    AudioPlayer.get().pausePlayer();
                }
                // The shared preferences map an online URL to the local path of its finished
                // download; an empty value or a removed file means it is not downloaded, so the
                // download runs and the path is stored on success.
                if (FileUtil.getCached(audio.getUrl()).equals("")) {
                    DialogAlert.show_loading(
                            context,
                            "正在下载~",
                            new DialogAlert.onDownLoadLoading() {
                                @Override
                                public void load(Dialog dialog) {
                                    // The download thread starts inside the loading dialog's
                                    // callback, so the dialog is already showing when work begins.
                                    // Both onFail and onSuccess dismiss it.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String url = audio.getUrl();
                                            String filePath = FileUtil.getDownload();
                                            String fileName = audio.getUrl().substring(audio.getUrl().lastIndexOf("/"));
                                            // URLs containing the string checked here are first
                                            // resolved through getRedirectUrl on this background
                                            // thread. They are then saved under FileUtil.getBack,
                                            // named after the track plus .mp3.
                                            if (audio.getUrl().contains("music.163")) {
                                                url = Tool.getRedirectUrl(audio.getUrl());
                                                filePath = FileUtil.getBack();
                                                fileName = audio.getName() + ".mp3";
                                            }
                                            HttpClient.downloadFile(
                                                    url,
                                                    filePath,
                                                    fileName,
                                                    new HttpCallback<File>() {
                                                        @Override
                                                        public void onFail(Exception e) {
                                                            dialog.dismiss();
                                                            Log.e("TAG", "onFail: " + e.getMessage());
                                                            DialogAlert.showToastTopFail("下载失败,请检查网络!");
                                                        }

                                                        @Override
                                                        public void onSuccess(File data) {
                                                            // Storing the path under the online URL is what
                                                            // makes getCached non-empty afterwards, so later
                                                            // taps on any online action skip the download.
                                                            SharedPreferencesUtil.putString(audio.getUrl(), data.getAbsolutePath());
                                                            // The new file is registered with the media scanner,
                                                            // so other apps and the library can see it.
                                                            ScanFile.scanFIle(context, data.getAbsolutePath());
                                                            dialog.dismiss();
                                                            DialogAlert.show_done(context, "音乐已成功下载到本地!", null);
                                                        }
                                                    });
                                        }
                                    }).start();
                                }
                            }
                    );
                } else {
                    // The file is already cached, so only the success notice is shown.
                    DialogAlert.show_done(context, "音乐已成功下载到本地!", null);
                }

            }
        });
        // Uses the same login, scheme and cache rules as the download button, but finishes by
        // opening the editor on the local copy.
        binding.cutonline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getBooleanExtra("isCloud", false)) {
                    if (SharedPreferencesUtil.getUser() == null) {
                        DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                        Tool.gologin(context);
                        return;
                    }
                }

                Audio audio = AudioPlayer.get().getPlayMusic();
                if (audio == null) {
                    DialogAlert.show_alert(context, "当前未发现音频!");
                    return;
                }
                if (!audio.getUrl().startsWith("http")) {
                    DialogAlert.show_alert(context, "无法下载,请重试!");
                    return;
                }
                if (AudioPlayer.get().isPlaying()) {
                    AudioPlayer.get().pausePlayer();
                }
                // Uses the same getCached rule as the download button: an empty value triggers the
                // download, and anything else goes straight to the editor.
                if (FileUtil.getCached(audio.getUrl()).equals("")) {
                    DialogAlert.show_loading(
                            context,
                            "正在下载~",
                            new DialogAlert.onDownLoadLoading() {
                                @Override
                                public void load(Dialog dialog) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String url = audio.getUrl();
                                            String filePath = FileUtil.getDownload();
                                            String fileName = audio.getUrl().substring(audio.getUrl().lastIndexOf("/"));
                                            if (audio.getUrl().contains("music.163")) {
                                                url = Tool.getRedirectUrl(audio.getUrl());
                                                filePath = FileUtil.getBack();
                                                fileName = audio.getName() + ".mp3";
                                            }
                                            HttpClient.downloadFile(
                                                    url,
                                                    filePath,
                                                    fileName,
                                                    new HttpCallback<File>() {
                                                        @Override
                                                        public void onFail(Exception e) {
                                                            dialog.dismiss();
                                                            Log.e("TAG", "onFail: " + e.getMessage());
                                                            DialogAlert.showToastTopFail("音乐下载失败,请检查网络!");
                                                        }

                                                        @Override
                                                        public void onSuccess(File data) {
                                                            SharedPreferencesUtil.putString(audio.getUrl(), data.getAbsolutePath());
                                                            ScanFile.scanFIle(context, data.getAbsolutePath());
                                                            dialog.dismiss();
                                                            // The path is read back from preferences, which were
                                                            // written two lines above, so it equals
                                                            // data.getAbsolutePath().
                                                            AudioInfo audioInfo = new AudioInfo(SharedPreferencesUtil.getString(audio.getUrl(), ""));
                                                            audioInfo.setAudioName(audio.getName());
                                                            ArrayList<AudioInfo> list = new ArrayList<>();
                                                            list.add(audioInfo);
                                                            HAudioEdit.start(list, AudioPlayerActivity.this);

                                                        }
                                                    });
                                        }
                                    }).start();
                                }
                            }
                    );
                } else {
                    // Cached case: the stored local path is handed to the editor without any
                    // network work.
                    AudioInfo audioInfo = new AudioInfo(SharedPreferencesUtil.getString(audio.getUrl(), ""));
                    audioInfo.setAudioName(audio.getName());
                    ArrayList<AudioInfo> list = new ArrayList<>();
                    list.add(audioInfo);
                    HAudioEdit.start(list, AudioPlayerActivity.this);
                }

            }
        });
        // Online sharing always needs a login and a user type other than "0", whether or not
        // isCloud is set. It downloads the track when needed, then shares the local file.
        binding.shareonline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                    DialogAlert.show_alert_vip(context);
                    return;
                }
                if (AudioPlayer.get().isPlaying()) {
                    AudioPlayer.get().pausePlayer();
                }
                Audio audio = AudioPlayer.get().getPlayMusic();
                if (audio == null) {
                    DialogAlert.show_alert(context, "当前未发现音频!");
                    return;
                }
                if (!audio.getUrl().startsWith("http")) {
                    DialogAlert.show_alert(context, "无法下载,请重试!");
                    return;
                }
                // The same cache rule applies again; only the last step differs, sharing the file
                // rather than showing a notice.
                if (FileUtil.getCached(audio.getUrl()).equals("")) {
                    DialogAlert.show_loading(
                            context,
                            "正在下载~",
                            new DialogAlert.onDownLoadLoading() {
                                @Override
                                public void load(Dialog dialog) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String url = audio.getUrl();
                                            String filePath = FileUtil.getDownload();
                                            String fileName = audio.getUrl().substring(audio.getUrl().lastIndexOf("/"));
                                            if (audio.getUrl().contains("music.163")) {
                                                url = Tool.getRedirectUrl(audio.getUrl());
                                                filePath = FileUtil.getBack();
                                                fileName = audio.getName() + ".mp3";
                                            }
                                            HttpClient.downloadFile(
                                                    url,
                                                    filePath,
                                                    fileName,
                                                    new HttpCallback<File>() {
                                                        @Override
                                                        public void onFail(Exception e) {
                                                            dialog.dismiss();
                                                            Log.e("TAG", "onFail: " + e.getMessage());
                                                            DialogAlert.showToastTopFail("音乐下载失败,请检查网络!");
                                                        }

                                                        @Override
                                                        public void onSuccess(File data) {
                                                            SharedPreferencesUtil.putString(audio.getUrl(), data.getAbsolutePath());
                                                            ScanFile.scanFIle(context, data.getAbsolutePath());
                                                            dialog.dismiss();
                                                            Tool.shareFile(context, data.getAbsolutePath());
                                                        }
                                                    });
                                        }
                                    }).start();
                                }
                            }
                    );
                } else {
                    // The stored local path is shared directly because the file was downloaded
                    // earlier.
                    Tool.shareFile(context, SharedPreferencesUtil.getString(audio.getUrl(), ""));
                }

            }
        });
        // Opens BackgroundSelectActivity with request code 100 to pick a background track. The mix
        // itself is assembled in onActivityResult once a path comes back.
        binding.toolBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                Audio audio = AudioPlayer.get().getPlayMusic();
                if (audio == null) {
                    DialogAlert.show_alert(context, "当前未发现音频!");
                    return;
                }
                AudioPlayer.get().pausePlayer();
                Intent intent = new Intent(context, BackgroundSelectActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        // Uploads the local file for speech-to-text through NoUiTask.httpTransfer. If the path is
        // not an existing file, such as an online URL, the tap does nothing after pausing.
        binding.toolNtransfertexts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                Audio audio = AudioPlayer.get().getPlayMusic();
                if (audio == null) {
                    DialogAlert.show_alert(context, "当前未发现音频!");
                    return;
                }
                AudioPlayer.get().pausePlayer();
                File file = new File(audio.getUrl());
                if (file.exists()) {
                    String filename = file.getName();
                    DialogAlert.show_loading(context, "正在上传中~", new DialogAlert.onDownLoadLoading() {
                        @Override
                        public void load(Dialog dialog) {
                            NoUiTask.get().httpTransfer(AudioPlayerActivity.this, dialog, filename, file, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // The callback's view carries the created VoiceTask as its
                                    // tag. A null tag stops here, before the user is synced from
                                    // the stored username and token and AudioTransferActivity
                                    // opens.
                                    VoiceTask task = (VoiceTask) v.getTag();
                                    if (task == null) return;
                                    new SyncUser(SharedPreferencesUtil.getString("username", ""), SharedPreferencesUtil.getString("token", "")).execute();
                                    startActivity(AudioTransferActivity.class);
                                }
                            });
                        }
                    });
                }

            }
        });

        ///降噪
        binding.jz.setOnClickListener(new View.OnClickListener() {
            // Requires a login and a loaded track. Unlike transcription, the file is passed to
            // httpDenoise without an existence check, along with its name and the literal 1.
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                Audio audio = AudioPlayer.get().getPlayMusic();
                if (audio == null) {
                    DialogAlert.show_alert(context, "当前未发现音频!");
                    return;
                }
                AudioPlayer.get().pausePlayer();
                File file = new File(audio.getUrl());

                DialogAlert.show_loading(context, "正在上传~", new DialogAlert.onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        NoUiTask.get().httpDenoise(AudioPlayerActivity.this, dialog, 1, file.getName(), file, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Once the denoise call reports back, this opens
                                // AudioDnoiseActivity.
                                startActivity(AudioDnoiseActivity.class);
                            }
                        });
                    }
                });

            }
        });

    }

    /**
     * Builds the initial UI from the player's current state. The order matters because later steps
     * overwrite what earlier ones set.
     */
    @Override
    public void initAction() {
        Audio audio = AudioPlayer.get().getPlayMusic();
        // The isOnline flag hides the delete button and local bar and animates in the online bar.
        // If getCached already has a path, the download button becomes a disabled green check.
        if (getIntent().getBooleanExtra("isOnline", false)) {
            if (audio != null) {
                if (FileUtil.getCached(audio.getUrl()).equals("")) {
                    binding.downloadonline.setImageResource(R.drawable.ic_cloud_download);
                } else {
                    binding.downloadonline.setImageResource(R.drawable.ic_cloud_download_ok);
                    binding.downloadonline.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.green_400)));
                    binding.downloadonline.setEnabled(false);
                }
            }
            binding.delete.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
            // After a 300 ms delay, the online bar grows to full width (scaleX 1) over 300 ms.
            binding.bottomonline.animate()
                    .scaleX(1)
                    .setStartDelay(300)
                    .setDuration(300)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        } else {
            binding.bottomonline.setVisibility(View.GONE);
        }

        // The cover makes one full turn every 30000 ms. The linear interpolator keeps the speed
        // constant, and RESTART with INFINITE repeats from 0 degrees forever.
        coverAnimator = ObjectAnimator.ofFloat(binding.cover, "rotation", 0, 360);
        coverAnimator.setDuration(30000);
        coverAnimator.setInterpolator(new LinearInterpolator());
        coverAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        coverAnimator.setRepeatMode(ObjectAnimator.RESTART);

        // updateControllor starts the animator and sets the play icon. The isPausing and isPlaying
        // checks below then correct the icon and animator, so they must follow this call.
        if (AudioPlayer.get().getPlayMusic() != null) {
            updateControllor(AudioPlayer.get().getPlayMusic());
        }
        if (AudioPlayer.get().isPausing()) {
            binding.playPause.setImageResource(R.mipmap.cut_play);
            // Uses the same millisecond to mm:ss conversion as onPublish. While paused, only the
            // current time is filled in.
            int current = Math.round(AudioPlayer.get().getMediaPlayer().getCurrentPosition() / 1000);
            String currentStr = String.format("%02d:%02d", current / 60, current % 60);
            binding.currentStr.setText(currentStr);
            // updateControllor has just started the animator, so a paused player pauses it again
            // here.
            if (coverAnimator.isRunning()) {
                coverAnimator.pause();
            }
        }
        // A playing track shows the pause icon and keeps the cover turning.
        if (AudioPlayer.get().isPlaying()) {
            binding.playPause.setImageResource(R.mipmap.cut_pause);
            if (!coverAnimator.isRunning()) {
                coverAnimator.start();
            } else {
                coverAnimator.resume();
            }
        }

        // The local bottom bar gets the same delayed scale-in, even when the online branch has
        // already hidden it.
        binding.bottomBar.animate()
                .scaleX(1)
                .setStartDelay(300)
                .setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();


    }


    /**
     * A null track is ignored. Otherwise a running animator is cancelled and restarted so the
     * cover returns to 0 degrees; the name is then shown and the icon set to play.
     */
    private void updateControllor(Audio music) {
        if (music == null) return;
        if (!coverAnimator.isRunning()) {
            coverAnimator.start();
        } else {
            coverAnimator.cancel();
            coverAnimator.start();
        }
        binding.name.setText(music.getName());
        binding.playPause.setImageResource(R.mipmap.cut_play);
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the player from calling into this screen's
        // views after it is gone.
        AudioPlayer.get().removeOnPlayEventListener(playerListener);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 pairs with the background button, and the picker returns the chosen
        // file in the path extra.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String bg = data.getStringExtra("path");

            String audio = AudioPlayer.get().getPlayMusic().getUrl();
            // The background mix only works on a local file; an online URL or a removed file shows
            // the failure toast.
            if (!new File(audio).exists()) {
                DialogAlert.showToastTopFail("当前播放文件不存在!");
                return;
            }


            // The current track goes first in the editor's list and the background second. Each
            // name is the text after the last slash, so for example /sdcard/a/voice.mp3 gives
            // voice.mp3.
            ArrayList<AudioInfo> list = new ArrayList<>();
            AudioInfo audioInfo = new AudioInfo(audio);
            audioInfo.setAudioName(audio.substring(audio.lastIndexOf("/") + 1));
            list.add(audioInfo);
            AudioInfo background = new AudioInfo(bg);
            background.setAudioName(bg.substring(bg.lastIndexOf("/") + 1));
            list.add(background);
            HAudioEdit.start(list, AudioPlayerActivity.this);

        }
        // super.onActivityResult is called for every result, including the handled request 100.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
