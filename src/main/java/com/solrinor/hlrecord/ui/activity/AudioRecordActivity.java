/*
 * Runs one recording session on screen. It starts the shared RecordManager in the mode passed by
 * the launching intent and lets the user pause, resume, discard or stop it; after a stop it
 * uploads the file and swaps it for the server's processed copy. The three-value record_state,
 * together with RecordManager's own state, decides what startTime does on each tap. stopTime, the
 * discard button and onBackPressed all call startTime to pause first, then open a confirmation
 * dialog. Stopping stores the shown path in audioPath and saveAudioName, which the result listener
 * set in initAction checks, so no upload happens before a stop has been confirmed here.
 */
package com.solrinor.hlrecord.ui.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.bean.Record;
import com.solrinor.hlrecord.databinding.ActivityAudioRecordBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.record.PostAudioRecord;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.ModelRecordConfig;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class AudioRecordActivity extends BaseActivity<ActivityAudioRecordBinding> {
    /**
     * Screen-side session state: 0 means nothing started (or it was stopped or discarded), 1
     * recording, 2 paused. startTime branches on it, and it checks RecordManager's own state only
     * when this is 0.
     */
    private int record_state = 0;
    /**
     * Milliseconds recorded before the last pause, read from the chronometer. It is static, so
     * every instance of this screen shares it. Resuming moves the timer base back by this amount
     * so the display carries on, e.g. 65000 ms shows 01:05 again.
     */
    private static long elaspedTime;
    /**
     * Recording mode name from the intent extra. It picks the recorder config, is passed to start,
     * and maps to the upload type code.
     */
    public String type;
    /**
     * audioPath is the text shown when stopping, later replaced by the downloaded file's path.
     * audioName is its last segment with the leading slash, or the whole text when storage failed;
     * it is copied to saveAudioName so the result listener can match the finished file.
     */
    private String audioPath, audioName, saveAudioName;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTime(type);
            }
        });
        binding.stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopTime();
            }
        });
        binding.recovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discarding applies only to a live or paused recording; in any other recorder
                // state the tap does nothing.
                if (RecordManager.getInstance().getState() != RecordHelper.RecordState.RECORDING&&RecordManager.getInstance().getState() != RecordHelper.RecordState.PAUSE){
                    return;
                }
                if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING){
                    // While recording, record_state is 1, so this runs the pause branch and audio
                    // halts while the dialog is open. Answering no calls startTime again, now in
                    // its resume branch, so recording continues where it stopped.
                    startTime(type);
                    DialogAlert.show_cancel_audio(context,
                            "您确定要取消本次录音吗?",new DialogAlert.onDialogWaiting() {
                        @Override
                        public void yes() {
                            recovery();
                        }

                        @Override
                        public void no() {
                            startTime(type);
                        }
                    });
                }else if (RecordManager.getInstance().getState() == RecordHelper.RecordState.PAUSE){
                    // Already paused: confirming discards, and declining leaves the recording
                    // paused.
                    DialogAlert.show_cancel_audio(context,
                            "您确定要取消本次录音吗?",new DialogAlert.onDialogWaiting() {
                        @Override
                        public void yes() {
                            recovery();
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            }
        });
        binding.previewPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When start could not make a file, the filename view holds the failure text and
                // stopTime copied it into audioPath, so there is nothing to preview.
                if (audioPath.equals("无法存储录音文件!")){
                    DialogAlert.show_alert(context, "无法存储录音文件!");
                    return;
                }
                DialogAlert.show_record_preview(AudioRecordActivity.this,audioPath,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Playback starts only if the player is not already on this file, so
                        // reopening the preview does not restart it. Request code 100 brings the
                        // result back to onActivityResult.
                        Audio music = new Audio();
                        music.setUrl(audioPath);
                        music.setName(new File(audioPath).getName());
                        if (!AudioPlayer.get().isPlayingthis(music)){
                            AudioPlayer.get().addAndPlay(music);
                        }
                        startActivityForResult(new Intent(context,AudioPlayerActivity.class),100);
                    }
                });
            }
        });
        binding.list.setOnClickListener(v -> {
            // The recording list needs a logged-in user; without one, the user is sent to login
            // instead.
            if (SharedPreferencesUtil.getUser()==null){
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(context);
                return;
            }
            startActivity(AudioRecordListActivity.class);
        });
    }

    @Override
    public void initAction() {
        // Every label comes from intent extras, but only type is used beyond display.
        type = getIntent().getStringExtra("type");
        binding.model.setText(type);
        binding.des.setText(getIntent().getStringExtra("des"));
        binding.channel.setText(getIntent().getStringExtra("channel"));
        binding.hz.setText(getIntent().getStringExtra("hz"));
        binding.bit.setText(getIntent().getStringExtra("bit"));
        ((Vibrator) getSystemService(Service.VIBRATOR_SERVICE)).vibrate(100);
        // The mode config is applied before any start, which happens later in the posted startTime
        // call.
        RecordManager.getInstance().changeRecordConfig(ModelRecordConfig.getConfig(type));
        RecordManager
                .getInstance()
                .setRecordResultListener(new RecordResultListener() {
                    @Override
                    public void onResult(File file) {
                        // Uploads only after a stop was confirmed in stopTime, since saveAudioName
                        // is null until then. It is the last segment of audioPath with its slash,
                        // e.g. /x/rec1.wav gives /rec1.wav, so the contains check matches the path
                        // it came from.
                        if (audioPath != null && saveAudioName != null && audioPath.contains(saveAudioName)){
                            DialogAlert.show_loading(context, "正在上传保存中~", new DialogAlert.onDownLoadLoading() {
                                @Override
                                public void load(Dialog dialog) {
                                    // Each of the five mode names maps to codes 0 through 4 in the
                                    // order listed. A name not listed keeps 0, the same code as
                                    // the first.
                                    int uploadType = 0;
                                    switch (type) {
                                        case "标准录音":
                                            uploadType = 0;
                                            break;
                                        case "音乐录音":
                                            uploadType = 1;
                                            break;
                                        case "会议录音":
                                            uploadType = 2;
                                            break;
                                        case "取证录音":
                                            uploadType = 3;
                                            break;
                                        case "自定录音":
                                            uploadType = 4;
                                            break;
                                    }
                                    //file为录音生成的文件
                                    new PostAudioRecord(file.getName(), file, uploadType) {
                                        @Override
                                        public void onSucceed(Record result) {
                                            dialog.dismiss();
                                            // The server returns the URL of the processed file. It
                                            // is downloaded into the wav folder under its last
                                            // path segment, decoded to the readable name; the
                                            // segment keeps its leading "/".
                                            HttpClient.downloadFile(result.getResult(),
                                                    FileUtil.getWav(),
                                                    Uri.decode(result.getResult().substring(result.getResult().lastIndexOf("/"))),
                                                    new HttpCallback<File>() {
                                                        @Override
                                                        public void onFail(Exception e) {
                                                            dialog.dismiss();
                                                            DialogAlert.showToastTopFail("下载失败,可能是网络原因!");
                                                        }

                                                        @Override
                                                        public void onSuccess(File data) {
                                                            // The local recording is deleted only after the
                                                            // processed copy has downloaded; if the download
                                                            // fails, the recording stays on disk.
                                                            file.delete();
                                                            ScanFile.scanFIle(context, data.getAbsolutePath());
                                                            // From here on, the preview plays the downloaded
                                                            // copy instead of the original recording.
                                                            audioPath = data.getAbsolutePath();
                                                            // Stores the local path under the remote URL as key.
                                                            SharedPreferencesUtil.putString(result.getResult(), data.getAbsolutePath());
                                                            EventBus.getDefault().post(RecordEvent.getInstance(true));
                                                            DialogAlert.show_export(context, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    finish();
                                                                }
                                                            });
                                                        }

                                                    });
                                        }

                                        @Override
                                        public void onFails(String msg) {
                                            dialog.dismiss();
                                            // The "size fail" message marks a lack of cloud space.
                                            // User type "0" is sent to the VIP screen. Other users
                                            // go to the cloud space screen with showTip, unless
                                            // this activity is already destroyed, in which case
                                            // only the toast is shown.
                                            if (msg.equals("size fail")){
                                                if (SharedPreferencesUtil.getUser().getUserType().equals("0")){
                                                    DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                                                    Intent intent = new Intent(context,VipActivity.class);
                                                    startActivity(intent);
                                                }else {
                                                    if (isDestroyed()){
                                                        DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                                                        return;
                                                    }
                                                    Intent intent = new Intent(context, CloudSpaceActivity.class);
                                                    intent.putExtra("showTip", true);
                                                    startActivity(intent);
                                                }
                                            }else {
                                                DialogAlert.showToastTopFail(msg);
                                            }
                                        }
                                    }.execute();
                                }
                            });
                        }
                    }
                });
        // The first start is queued on the toolbar instead of running inside initAction. startTime
        // reads playPause.getWidth() to slide the side buttons.
        binding.toolbar.post(new Runnable() {
            @Override
            public void run() {
                startTime(type);
            }
        });
    }

    public void startTime(String type) {
        if (record_state == 0) {
            // In state 0, a new file is started only when the recorder is idle or finished. In any
            // other recorder state the UI switches to recording without calling start.
            if (RecordManager.getInstance().getState()==RecordHelper.RecordState.IDLE||RecordManager.getInstance().getState()==RecordHelper.RecordState.FINISH){
                String folder_path = RecordManager.getInstance().start(type);
                // start returns the output path, or null when no file could be made. The text
                // shown here is what stopTime later reads back as audioPath.
                if (folder_path == null) {
                    binding.filename.setText("无法存储录音文件!");
                } else {
                    binding.filename.setText(folder_path);
                }
                binding.savePanel.animate().scaleX(1f).setDuration(300).start();
            }
            record_state = 1;
            // A fresh base means zero elapsed time, so hour is 0 here and the format becomes 00:
            // followed by the chronometer's MM:SS.
            binding.timer.setBase(SystemClock.elapsedRealtime());
            int hour = (int) ((SystemClock.elapsedRealtime() - binding.timer.getBase()) / 1000 / 60 / 60);
            binding.timer.setFormat("0" + String.valueOf(hour) + ":%s");
            binding.timer.start();
            binding.previewPanel.animate().scaleY(0f).setDuration(300).start();
            binding.previewPanel.setVisibility(View.GONE);
            binding.savePanel.setVisibility(View.VISIBLE);
            binding.savePanel.animate().scaleY(1).setDuration(300).setStartDelay(150).start();
            binding.recordState.setCardBackgroundColor(getResources().getColor(R.color.red_500));
            binding.tvRecordState.setText("录音中");
            binding.state.animate().translationY(0).setDuration(300).start();
            binding.recorderWaveView.recovery();
            // Moves stop and discard outward by 1.5 widths of playPause; stopTime and recovery
            // slide them back to 0.
            binding.stop.animate().translationX(-binding.playPause.getWidth() * 1.5f).setDuration(300).start();
            binding.recovery.animate().translationX(binding.playPause.getWidth() * 1.5f).setDuration(300).start();
            binding.playPause.setImageResource(R.mipmap.cut_pause);
        } else if (record_state == 1) {
            binding.timer.stop();
            // Saved so resume can restore the count, e.g. a base set 90 s ago gives 90000.
            elaspedTime = SystemClock.elapsedRealtime() - binding.timer.getBase();
            record_state = 2;
            binding.recordState.setCardBackgroundColor(getResources().getColor(R.color.yellow_500));
            binding.tvRecordState.setText("暂停中");
            RecordManager.getInstance().pause();
            binding.recorderWaveView.pause();
            binding.playPause.setImageResource(R.mipmap.cut_play);
        } else {
            // Moves the base back by the saved time so the count continues. hour is elapsed
            // divided by 3,600,000 ms, e.g. 4,000,000 ms gives 1 and the format 01:%s.
            binding.timer.setBase(SystemClock.elapsedRealtime() - elaspedTime);
            int hour = (int) ((SystemClock.elapsedRealtime() - binding.timer.getBase()) / 1000 / 60 / 60);
            binding.timer.setFormat("0" + String.valueOf(hour) + ":%s");
            binding.timer.start();
            record_state = 1;
            binding.recordState.setCardBackgroundColor(getResources().getColor(R.color.red_500));
            binding.tvRecordState.setText("录音中");
            RecordManager.getInstance().resume();
            binding.recorderWaveView.recovery();
            binding.playPause.setImageResource(R.mipmap.cut_pause);
        }
    }

    public void stopTime() {
        // Forcing state 1 makes startTime take its pause branch, so recording halts while the stop
        // dialog is shown. The filename text passed to the dialog is the path returned by start.
        record_state = 1;
        startTime(type);
        DialogAlert.show_stop_audio(context, binding.filename.getText().toString(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the dialog's confirm stops the recorder, after which the result listener
                // receives the file. The timer, record_state and button offsets all go back to
                // their start values.
                RecordManager.getInstance().stop();
                binding.playPause.setImageResource(R.mipmap.cut_play);
                binding.recorderWaveView.pause();
                elaspedTime = 0;
                record_state = 0;
                binding.timer.setBase(SystemClock.elapsedRealtime());
                binding.timer.setFormat("00:00:%s");
                binding.timer.stop();
                binding.stop.animate().translationX(0).setDuration(300).start();
                binding.recovery.animate().translationX(0).setDuration(300).start();
                audioPath = binding.filename.getText().toString();
                if (audioPath.equals("无法存储录音文件!")) {
                    audioName = audioPath;
                } else {
                    // Keeps the leading slash, e.g. /x/rec1.wav gives /rec1.wav.
                    audioName = audioPath.substring(audioPath.lastIndexOf("/"));
                }
                binding.savePanel.animate().scaleY(0F).setDuration(300).start();
                binding.savePanel.setVisibility(View.GONE);
                binding.previewPanel.setVisibility(View.VISIBLE);
                binding.previewPanel.animate().scaleY(1).setStartDelay(150).setDuration(300).start();
                // Slides the state bar up by the app bar's height; startTime brings it back to 0.
                binding.state.animate().translationY(-binding.appbar.getHeight()).setDuration(300).start();
                // 上传保存
                saveAudioName = audioName;
            }
        });
    }

    /**
     * Discards through RecordManager.recovery and restores the ready-to-record layout without
     * showing the preview. saveAudioName is left as it was.
     */
    public void recovery() {
        RecordManager.getInstance().recovery();
        binding.playPause.setImageResource(R.mipmap.cut_play);
        binding.recorderWaveView.pause();
        elaspedTime = 0;
        record_state = 0;
        binding.timer.setBase(SystemClock.elapsedRealtime());
        binding.timer.setFormat("00:00:%s");
        binding.timer.stop();
        binding.stop.animate().translationX(0).setDuration(300).start();
        binding.recovery.animate().translationX(0).setDuration(300).start();
        binding.filename.setText("点击按钮开始录音");
        binding.savePanel.animate().scaleY(1F).setDuration(300).start();
        binding.savePanel.setVisibility(View.VISIBLE);
        binding.previewPanel.setVisibility(View.GONE);
        binding.previewPanel.animate().scaleY(0F).setStartDelay(150).setDuration(300).start();
        binding.state.animate().translationY(-binding.appbar.getHeight()).setDuration(300).start();
    }

    @Override
    public void onBackPressed() {
        // STOP means the recorder is still saving the file, so leaving is blocked until it
        // finishes.
        if (RecordManager.getInstance().getState() == RecordHelper.RecordState.STOP){
            DialogAlert.show_alert(context, "保存录音中,请稍后!");
            return;
        }
        if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING||RecordManager.getInstance().getState() == RecordHelper.RecordState.PAUSE){
            if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING){
                // Pauses first so recording halts while the save-or-exit dialog is open. Yes stops
                // through stopTime; no discards and closes.
                startTime(type);
                DialogAlert.show_cancel_audio_canexit(context,
                        "录音中,是否保存并退出?",new DialogAlert.onDialogWaiting() {
                            @Override
                            public void yes() {
                                stopTime();
                            }

                            @Override
                            public void no() {
                                // Declining throws the recording away, then leaves the screen.
                                RecordManager.getInstance().recovery();
                                finish();
                            }
                        });
            }else if (RecordManager.getInstance().getState() == RecordHelper.RecordState.PAUSE){
                DialogAlert.show_cancel_audio_canexit(context,
                        "录音中,是否保存并退出?",new DialogAlert.onDialogWaiting() {
                            @Override
                            public void yes() {
                                stopTime();
                            }

                            @Override
                            public void no() {
                                RecordManager.getInstance().recovery();
                                finish();
                            }
                        });
            }
        }else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the preview player with RESULT_OK resets the panels to ready-to-record;
        // any other result keeps the preview shown.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            binding.filename.setText("点击按钮开始录音");
            binding.savePanel.animate().scaleY(1F).setDuration(300).start();
            binding.savePanel.setVisibility(View.VISIBLE);
            binding.previewPanel.setVisibility(View.GONE);
            binding.previewPanel.animate().scaleY(0F).setStartDelay(150).setDuration(300).start();
        }
    }
}
