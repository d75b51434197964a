/*
 * Runs the export screen: it builds a default file name from the first asset path on the editor
 * timeline plus a timestamp, lets the user pick a format and sample rate, previews the audio,
 * exports it, and uploads the result. Preview plays the HuaweiAudioEditor timeline until
 * onCompileFinished creates a MediaPlayer; from then on it plays the exported file, so most
 * handlers branch on whether mediaPlayer is null. Save checks the logged-in user and the name,
 * then startExport creates the file and runs exportAudio on a new thread, with this activity as
 * the export callback. The flags timeLineStarted, timeLinePaused, resumePending and playerPrepared
 * are shared by the click, seek, lifecycle and player callbacks, so a change to one path must keep
 * them consistent with the others.
 */
package com.huawei.hms.audioeditor.ui.editor.export;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.mainrecord.ExportCut;
import com.solrinor.hlrecord.ui.activity.CloudSpaceActivity;
import com.solrinor.hlrecord.ui.activity.VipActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;
import com.huawei.hms.audioeditor.sdk.HAETimeLine;
import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.bean.HAEAudioProperty;
import com.huawei.hms.audioeditor.sdk.lane.HAEAudioLane;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.api.AudioEditorLaunchOption;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;
import com.huawei.hms.audioeditor.ui.common.BaseActivity;
import com.huawei.hms.audioeditor.ui.common.listener.OnClickRepeatedListener;
import com.huawei.hms.audioeditor.ui.common.utils.DateTimeUtil;
import com.huawei.hms.audioeditor.ui.common.utils.h;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.ConfirmDialog;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.ProgressDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Class of export
 *
 */
public class AudioExportActivity extends BaseActivity
    implements HuaweiAudioEditor.ExportAudioCallback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "AudioExportActivity";
    /**
     * The default encoding format
     */
    private int encodeFormat = 86017;
    /**
     * Sample rate
     */
    private int sampleRate = 44100;
    /**
     * The default number of sound channels
     */
    private int channels = 2;
    /**
     * Created in initActions with a cancel action that interrupts the export. It is shown by
     * showProgressDialog and dismissed by both compile-finished and compile-failed.
     */
    public ProgressDialogFragment progressDialog;
    private ImageView backButton;
    private SeekBar seekBar;
    private TextView startTimeView;
    private TextView endTimeView;
    private ImageView playStatusView;
    private EditText nameEdit;
    private RadioGroup formatGroup;
    private TextView saveView;

    private RadioButton rate44100Button;
    private RadioButton rate48000Button;
    private RadioGroup rateGroup;
    /**
     * Null until an export finishes. Whether it is null decides between timeline preview and
     * exported-file preview. releasePlayer sets it back to null, which returns every handler to
     * timeline mode.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Cached editor timeline, refreshed in resetTimeLabels and on the first timeline preview. Its
     * duration sizes the seek bar, and its current and end times bound timeline playback.
     */
    private HAETimeLine timeLine;
    /**
     * Set by the first timeline play or by any touch on the seek bar while no player exists.
     * Cleared when timeline playback finishes or fails, and when an export completes.
     */
    private boolean timeLineStarted = false;
    /**
     * Also set when onPause pauses the MediaPlayer, so it does not track the timeline alone.
     */
    private boolean timeLinePaused = false;

    private int nameLength;
    private String exportTitle;
    /**
     * The path to the exported audio file
     */
    private String outputPath;
    /**
     * Kept in step with encodeFormat by onCheckedChanged and appended to the typed name to form
     * outputPath.
     */
    private String extension;
    /**
     * Default name in the form "<asset file name>_<time>", with the asset part capped at 100
     * characters in onCreate.
     */
    private String baseName;
    /**
     * Snapshot of the name taken when it is exactly 127 characters just before an edit.
     * afterTextChanged restores it if the edit makes the text longer than 127.
     */
    private String lastValidName = "";

    private final String rootPath = FileUtil.S_SD_ROOT_PATH;
    /**
     * Play progress update time interval, which needs to be adjusted according to the actual audio length
     */
    private int progressInterval = 250;
    /**
     * Record the position of the current playback
     */
    private int playPosition = 0;
    /**
     * Has no trailing slash; every path built from it inserts "/" before the file name.
     */
    private String exportDir = "";
    /**
     * Message 1000: while the exported file plays, moves the seek bar and time label to the player's
     * position and comes back after progressInterval.
     */
    private Handler progressHandler = new Handler(msg -> {
        // The handler is checked because onDestroy sets it to null. The loop stops rescheduling as
        // soon as playback is not running, so every resume path must send message 1000 again to
        // restart it.
        if (mediaPlayer != null && mediaPlayer.isPlaying() && this.progressHandler != null) {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            startTimeView.setText(DateTimeUtil.formatLocalTimeShort(mediaPlayer.getCurrentPosition()));
            this.progressHandler.sendEmptyMessageDelayed(1000, progressInterval);
        }
        return true;
    });
    /**
     * Set by onPause only when it actually paused something. This way onResume restarts only
     * playback it paused itself, not playback the user paused.
     */
    private boolean resumePending = false;
    /**
     * True only after onPrepared. It guards start, pause and seek, because those calls are invalid
     * on a MediaPlayer that is not yet prepared. releasePlayer does not clear it; its callers do.
     */
    private boolean playerPrepared = false;

    /**
     * Rewinds the editor timeline to 0 only if it has moved. It then shows the timeline duration
     * in milliseconds as the end label and seek bar maximum, or 100 when there is no timeline.
     * Seek bar units therefore match the values passed to seekTimeLine.
     */
    private void resetTimeLabels() {
        timeLine = HuaweiAudioEditor.getInstance().getTimeLine();
        if (timeLine != null && timeLine.getCurrentTime() > 0) {
            HuaweiAudioEditor.getInstance().pauseTimeLine();
            HuaweiAudioEditor.getInstance().seekTimeLine(0);
        }
        startTimeView.setText(DateTimeUtil.formatLocalTimeShort(0));
        endTimeView.setText(DateTimeUtil.formatLocalTimeShort(timeLine != null ? timeLine.getDuration() : 0));
        seekBar.setMax(timeLine != null ? (int) timeLine.getDuration() : 100);
    }

    /**
     * createNewFile returns false when the file already exists. So an existing file, as well as an
     * IOException, ends here with the failure message and no export. The save handler calls this
     * only after checking that the file does not exist.
     */
    private void startExport() {
        File file = new File(outputPath);
        boolean isCreate = false;
        try {
            isCreate = file.createNewFile();
        } catch (IOException e) {
            Log.e(TAG, "no StoragePermission!");
        }
        if (!isCreate) {
            h.a(this, getResources().getString(R.string.export_audio_fail),
                Toast.LENGTH_SHORT).a();
            return;
        }
        // Stops whichever preview is running. Releasing the player means the next
        // onCompileFinished builds a new one for the new file.
        if (mediaPlayer == null) {
            if (timeLineStarted && !timeLinePaused) {
                HuaweiAudioEditor.getInstance().pauseTimeLine();
                timeLinePaused = true;
            }
        } else {
            releasePlayer();
        }
        playStatusView.setSelected(false);
        // Registers the callback again, because onCompileFailed sets it to null.
        HuaweiAudioEditor.getInstance().setExportAudioCallback(this);
        Log.d(TAG, "initEvent: 开始保存 musicPath = " + outputPath);
        HAEAudioProperty audioProperty = new HAEAudioProperty();
        audioProperty.setEncodeFormat(encodeFormat);
        audioProperty.setSampleRate(sampleRate);
        audioProperty.setChannels(channels);
        // showProgressDialog also assigns outputPath; here it receives the same value.
        showProgressDialog(outputPath);
        // The export runs off the UI thread. For that reason the export callbacks wrap all their
        // view work in runOnUiThread.
        new Thread(
                () -> HuaweiAudioEditor.getInstance().exportAudio(audioProperty, outputPath))
            .start();
    }

    /**
     * Listeners are removed before stop so that no callback reaches this activity from a player
     * being torn down. Setting the field to null switches the screen back to timeline preview.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Does nothing for an empty path or a missing player. prepareAsync returns at once, and
     * playback begins in onPrepared. On any exception it only logs, so playerPrepared stays false
     * and the next tap on play tries again.
     */
    private void preparePlayer(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        playPosition = 0;
        try {
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(filePath));
            mediaPlayer.prepareAsync();
        } catch (RuntimeException e) {
            Log.e(TAG, "prepare fail RuntimeException");
        } catch (Exception e) {
            Log.e(TAG, "prepare fail Exception");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        AudioEditorLaunchOption option = com.huawei.hms.audioeditor.ui.common.a.b().a();
        // When there is no launch option or its b() value is empty, exportDir comes from a
        // different helper and no directory is created here.
        if (option == null || TextUtils.isEmpty(option.b())) {
            exportDir = com.huawei.hms.audioeditor.ui.common.utils.a.a(this);
        }else {
            exportDir = option.b();
            // Create the export directory when it does not exist yet
            File exportFolder = new File(exportDir);
            if (!exportFolder.exists()) {
                Log.d(TAG, "make dir :" + exportFolder.mkdirs());
            }
        }
        String firstPath = "";
        // Searches the lanes in order and stops at the first asset with a non-empty path. Any
        // exception, for example from a missing timeline, is only logged and leaves firstPath as
        // it was.
        try {
            List<HAEAudioLane> allAudioLane = HuaweiAudioEditor.getInstance()
                    .getTimeLine() .getAllAudioLane();
            for (HAEAudioLane lane : allAudioLane) {
                List<HAEAsset> allAudioAsset = lane.getAssets();
                if (allAudioAsset==null) {
                    continue;
                }
                for (HAEAsset asset : allAudioAsset) {
                    firstPath =asset.getPath();
                    if (!TextUtils.isEmpty(firstPath)) {
                        break;
                    }
                }
                if (!TextUtils.isEmpty(firstPath)) {
                    break;
                }
            }
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        firstPath = FileUtil.getFileName(firstPath);
        // Caps the asset-derived part of the name; for example, a 150-character file name keeps
        // only its first 100 characters.
        if (firstPath.length() > 100) {
            firstPath = firstPath.substring(0, 100);
        }
        baseName = firstPath + "_" +DateTimeUtil.getTimeNow2();
        exportTitle = baseName;
        nameLength = baseName.length();
        extension = ".mp3";
        // The default path uses ".mp3" to match the initial extension field and the initial
        // encodeFormat.
        outputPath = exportDir + "/" + baseName + extension;
        bindViews();
        initActions();
        bindListeners();
    }

    /**
     * The layout comes from the app's R class while the view ids come from the library's R class,
     * so this layout must contain every id that bindViews looks up.
     */
    protected int getLayoutId() {
        return com.solrinor.hlrecord.R.layout.activity_audio_export;
    }

    /**
     * The rate labels are built by formatting the string resources with 44100 and 48000. The save
     * label is upper-cased with Locale.ROOT so the result does not depend on the device language.
     */
    protected void bindViews() {
        backButton = findViewById(R.id.back_audio_export);
        seekBar = findViewById(R.id.seek_bar_audio_export);
        startTimeView = findViewById(R.id.start_time_play_audio_export);
        endTimeView = findViewById(R.id.end_time_play_audio_export);
        playStatusView = findViewById(R.id.image_status_play_audio_export);

        nameEdit = findViewById(R.id.audio_name_detail_audio_export_fragment);
        formatGroup = findViewById(R.id.audio_format_radio_group_audio_export_fragment);
        rate44100Button = findViewById(R.id.audio_rate_radio_button_44100);
        rate44100Button.setText(String.format(Locale.getDefault(), getResources().getString(R.string.text_hz_44100),
            44100));
        rate48000Button = findViewById(R.id.audio_rate_radio_button_48000);
        rate48000Button.setText(String.format(Locale.getDefault(), getResources().getString(R.string.text_hz_48000),
            48000));
        rateGroup = findViewById(R.id.audio_rate_radio_group);

        saveView = findViewById(R.id.save_audio_export_fragment);
        String text = saveView.getText().toString().toUpperCase(Locale.ROOT);
        saveView.setText(text);
    }

    /**
     * Fills the name box, resets the preview labels, registers the export callback, builds the
     * progress dialog and wires the Save button and the rate group.
     */
    protected void initActions() {
        nameEdit.setText(baseName);
        resetTimeLabels();

        HuaweiAudioEditor.getInstance().setExportAudioCallback(this);

        progressDialog = new ProgressDialogFragment(() -> {
            Log.d(TAG,"editor : HuaweiAudioEditor");
            HuaweiAudioEditor editor = HuaweiAudioEditor.getInstance();
            Log.d(TAG,"editor : " + editor);
            if (editor != null) {
                Log.d(TAG, "on click cancel");
                editor.interruptAudioExport();
            }
        });

        saveView.setOnClickListener(new OnClickRepeatedListener(v -> {

            // No stored user sends the user to login; a user whose type is "0" is sent to
            // VipActivity. Both cases return before the name is checked.
            if (SharedPreferencesUtil.getUser()==null) {
                DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                Tool.gologin(AudioExportActivity.this);
                return;
            }

            if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                DialogAlert.showToastTopInfo("开通Vip,即可享受特权哟!");
                startActivity(new Intent(AudioExportActivity.this,VipActivity.class));
                return;
            }
            // Checks run in a fixed order: empty name, then invalid characters, then encodeFormat
            // of 0. Only the first failing check shows its message.
            String inputText = this.nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(inputText)) {
                h.a(this, getString(R.string.audio_export_name_empty), Toast.LENGTH_SHORT)
                    .a();
            } else if (!FileUtil.isValidFileName(inputText)) {
                h.a(this, getString(R.string.file_name_not_avable_chars), Toast.LENGTH_SHORT)
                    .a();
            } else if (encodeFormat == 0) {
                h.a(this, getString(R.string.audio_export_format_text_empty), Toast.LENGTH_SHORT)
                    .a();
            } else {
                // Save rebuilds the path from the trimmed name, while onCheckedChanged uses the
                // untrimmed text. The trimmed form is what gets exported; for example, " a " with
                // .wav chosen becomes exportDir + "/a.wav".
                outputPath=exportDir+"/"+inputText+extension;
                File fp = new File(outputPath);
                // When the file exists, confirming the dialog only deletes it and does not start
                // an export. A later Save then finds no file and goes to startExport.
                if (fp.exists()) {
                    new ConfirmDialog(getResources().getString(R.string.export_over_write_msg),
                        new ConfirmDialog.a() {
                            @Override
                            public void a(boolean confirmed) {
                                if (confirmed) {
                                    if (!fp.delete()) {
                                        Log.e(TAG, "delete fail!");
                                    }
                                }
                            }
                        }).show(getSupportFragmentManager(), "confirmDialog");
                } else {
                    startExport();
                }
            }
        }));

        // The rate group and the format group share onCheckedChanged, which tells them apart by
        // the checked id.
        rateGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Wires the format group, the back button, the 127-character name limit, the play toggle, the
     * seek bar and the timeline play callback.
     */
    protected void bindListeners() {
        formatGroup.setOnCheckedChangeListener(this);
        backButton.setOnClickListener(new OnClickRepeatedListener(v -> onBackPressed()));

		// Worked case: the text is 127 characters and one more is typed. beforeTextChanged saves
		// the 127-character text, afterTextChanged sees 128 and restores it. The restore triggers
		// the watcher again, but the length is then at most 127, so it does not loop.
		nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A paste that jumps straight past 127 never passes through exactly 127, so the
                // restore uses whatever snapshot was taken earlier, which may still be empty.
                if (s.toString().length() == 127) {
                    lastValidName = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 127) {
                    nameEdit.setText(lastValidName);
                    nameEdit.setSelection(lastValidName.length());
                    DialogAlert.showToastTopInfo("您输入的长度太长了!");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // With a player, a tap toggles pause and resume once it is prepared, or prepares the
        // exported file otherwise. Without a player, the tap pauses the running timeline, resumes
        // a paused one, or starts it from the beginning.
        playStatusView.setOnClickListener(view -> {
            if (mediaPlayer != null) {
                if (playerPrepared) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        playStatusView.setSelected(false);
                        if (progressHandler != null) {
                            progressHandler.removeMessages(1000);
                        }
                    } else {
                        mediaPlayer.start();
                        playStatusView.setSelected(true);
                        if (progressHandler != null) {
                            // Removes any pending update message before sending a new one, so only
                            // one progress loop runs at a time.
                            progressHandler.removeMessages(1000);
                            progressHandler.sendEmptyMessage(1000);
                        }
                    }
                } else {
                    preparePlayer(outputPath);
                    // The button shows the playing state before playback actually starts;
                    // onPrepared starts the player.
                    playStatusView.setSelected(true);
                }
                return;
            }
            Log.d(TAG, "initEvent: 开启预览");
            if (timeLineStarted && !timeLinePaused) {
                HuaweiAudioEditor.getInstance().pauseTimeLine();
                playStatusView.setSelected(false);
                timeLinePaused = true;
            } else if (timeLineStarted && timeLinePaused) {
                // Resumes from where the timeline stopped rather than from its start.
                HuaweiAudioEditor.getInstance().playTimeLine(timeLine.getCurrentTime(), timeLine.getEndTime());
                playStatusView.setSelected(true);
                timeLinePaused = false;
            } else {
                timeLine = HuaweiAudioEditor.getInstance().getTimeLine();
                HuaweiAudioEditor.getInstance().playTimeLine(timeLine.getStartTime(), timeLine.getEndTime());
                playStatusView.setSelected(true);
                timeLineStarted = true;
                timeLinePaused = false;
            }
        });

        // In both modes the seek bar works in milliseconds, because its maximum is set from the
        // timeline duration or the player duration.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
                // Ignores changes made in code, such as setProgress from the handler and the play
                // callbacks, so that only a user drag causes a seek.
                if (!isUser) {
                    return;
                }
                if (mediaPlayer != null) {
                    if (playerPrepared) {
                        mediaPlayer.seekTo(progress);
                    }
                } else {
                    // A drag on the timeline marks it as started and playing. onStopTrackingTouch
                    // then plays from the chosen point.
                    timeLineStarted = true;
                    timeLinePaused = false;
                    HuaweiAudioEditor.getInstance().seekTimeLine(progress);
                }
                startTimeView.setText(DateTimeUtil.formatLocalTimeShort(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pauses during the drag and stops the update loop, so that automatic progress
                // updates do not move the thumb away from the user's finger.
                if (mediaPlayer != null) {
                    if (playerPrepared) {
                        mediaPlayer.pause();
                    }
                    if (progressHandler != null) {
                        progressHandler.removeMessages(1000);
                    }
                } else {
                    timeLineStarted = true;
                    timeLinePaused = true;
                    HuaweiAudioEditor.getInstance().pauseTimeLine();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // After a drag the prepared player always resumes, even if it was paused before,
                // and the update loop restarts.
                if (mediaPlayer != null) {
                    if (playerPrepared) {
                        mediaPlayer.start();
                        if (progressHandler != null) {
                            progressHandler.removeMessages(1000);
                            progressHandler.sendEmptyMessage(1000);
                        }
                    }
                    return;
                }
                timeLineStarted = true;
                timeLinePaused = false;
                // Timeline playback continues from the released position to the end of the
                // timeline.
                HuaweiAudioEditor.getInstance().playTimeLine(seekBar.getProgress(), timeLine.getEndTime());
            }
        });
        // Timeline callbacks update views only through runOnUiThread. They are registered once,
        // and they also act when a MediaPlayer exists.
        HuaweiAudioEditor.getInstance().setPlayCallback(new HuaweiAudioEditor.PlayCallback() {
            /**
             * Playback progress callback.
             *
             * @param timeStamp Current progress, in milliseconds.
             */
            @Override
            public void onPlayProgress(long timeStamp) {
                runOnUiThread(() -> {
                    startTimeView.setText(DateTimeUtil.formatLocalTimeShort(timeStamp));
                    seekBar.setProgress((int) timeStamp);
                });
            }

            /**
             * Playback stop callback.
             */
            @Override
            public void onPlayStopped() {
                runOnUiThread(() -> {
                    // Acts only when a MediaPlayer exists; a timeline-only stop leaves the views
                    // unchanged.
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                        seekBar.setProgress(0);
                        return;
                    }
                });
            }

            /**
             * Callback when playback is complete.
             */
            @Override
            public void onPlayFinished() {
                runOnUiThread(() -> {
                    // Clearing both flags makes the next tap start the timeline again from its
                    // start time.
                    timeLineStarted = false;
                    timeLinePaused = false;
                    if (mediaPlayer == null) {
                        HuaweiAudioEditor.getInstance().pauseTimeLine();
                        HuaweiAudioEditor.getInstance().seekTimeLine(0);
                    } else {
                        mediaPlayer.seekTo(0);
                    }
                    startTimeView.setText(DateTimeUtil.formatLocalTimeShort(0));
                    seekBar.setProgress(0);
                });
            }

            /**
             * Playback error callback.
             */
            @Override
            public void onPlayFailed() {
                runOnUiThread(() -> {
                    timeLineStarted = false;
                    timeLinePaused = false;
                    startTimeView.setText(DateTimeUtil.formatLocalTimeShort(0));
                    seekBar.setProgress(0);
                });
            }
        });
    }

    @Override
    public void onCompileProgress(long current, long total) {
        if (total == 0) {
            return;
        }
        int progress = (int) (current * 100 / total);
        if (progress > 100) progress = 100;
        final int finalProgress = progress;
        runOnUiThread(() -> progressDialog.a(finalProgress));
    }

    @Override
    public void onCompileFinished() {
        final boolean rewind = mediaPlayer != null;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnCompletionListener(this);
        }
        timeLineStarted = false;
        timeLinePaused = false;
        resumePending = false;
        playerPrepared = false;

        runOnUiThread(() -> {
            // Runs before the upload and before any preview of the new file.
            FileUtil.notifyMedia(this, outputPath);
            startTimeView.setText(DateTimeUtil.formatLocalTimeShort(0));
            endTimeView.setText(DateTimeUtil.formatLocalTimeShort(timeLine != null ? timeLine.getDuration() : 0));
            seekBar.setMax(timeLine != null ? (int) timeLine.getDuration() : 100);
            seekBar.setProgress(0);
            if (rewind && mediaPlayer != null) {
                // Rewinds an existing player; a newly created one has no data source until
                // preparePlayer runs, so it is not sought (that would be an invalid state).
                mediaPlayer.seekTo(0);
            }
            progressDialog.dismiss();
            AudioInfo audioInfo = new AudioInfo(outputPath);
            // The success call is made only when c() returns non-null.
            if (com.huawei.hms.audioeditor.ui.common.a.b().c() != null) {
                com.huawei.hms.audioeditor.ui.common.a.b().c().onAudioExportSuccess(audioInfo);
            }

            File file=new File(outputPath);
            // Upload the exported file while a loading dialog is shown
            DialogAlert.show_loading(AudioExportActivity.this,"上传中~",new DialogAlert.onDownLoadLoading(){
                @Override
                public void load(Dialog dialog) {
                    new ExportCut(file.getName(),file){

                        @Override
                        public void onSucceed(MainRecord record) {
                            dialog.dismiss();
                            EventBus.getDefault().post(RecordEvent.getInstance(true));

                            DialogAlert.show_export(AudioExportActivity.this,new View.OnClickListener(){
                                @Override
                                public void onClick(View view) {
                                    AudioExportActivity.this.finish();
                                }
                            });
                        }

                        @Override
                        public void onFails(String err) {
                            dialog.dismiss();
                            // On "size fail", type "0" users go to VipActivity. Others get
                            // CloudSpaceActivity with showTip set, or only a message if the
                            // activity is already destroyed.
                            if (err.equals("size fail")) {
                                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                                    Intent intent=new Intent(AudioExportActivity.this,VipActivity.class);
                                    AudioExportActivity.this.startActivity(intent);
                                    return;
                                }
                                if (AudioExportActivity.this.isDestroyed()) {
                                    DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                                    return;
                                }
                                Intent intent=new Intent(AudioExportActivity.this,CloudSpaceActivity.class);
                                intent.putExtra("showTip",true);
                                AudioExportActivity.this.startActivity(intent);
                                return;
                            }
                            // Any other error text is shown after a fixed failure prefix.
                            DialogAlert.showToastTopFail("导出失败:"+err);
                        }

                    }.execute();
                }
            });
        });
    }

    @Override
    public void onCompileFailed(int errorCode, String errorMessage) {
        if (HuaweiAudioEditor.getInstance() != null) {
            HuaweiAudioEditor.getInstance().setExportAudioCallback(null);
        }
        runOnUiThread(() -> {
            h.a(AudioExportActivity.this, getResources().getString(R.string.export_audio_fail), Toast.LENGTH_SHORT)
                .a();
            progressDialog.dismiss();
            if (com.huawei.hms.audioeditor.ui.common.a.b().c() != null) {
                com.huawei.hms.audioeditor.ui.common.a.b().c().onAudioExportFailed(errorCode);
                Log.e(TAG, "export failed " + errorMessage);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the exported file no longer exists, the player and all flags are dropped and the
        // screen returns to timeline preview from 0.
        if (mediaPlayer != null && !new File(outputPath).exists()) {
            releasePlayer();
            timeLineStarted = false;
            timeLinePaused = false;
            resumePending = false;
            playerPrepared = false;
            playStatusView.setSelected(false);
            resetTimeLabels();
        }
        // Resumes only what onPause paused, as recorded by resumePending: the timeline from its
        // current time, or the player together with its update loop.
        if (mediaPlayer == null) {
            if (timeLineStarted && timeLinePaused && resumePending) {
                HuaweiAudioEditor.getInstance().playTimeLine(timeLine.getCurrentTime(), timeLine.getEndTime());
                playStatusView.setSelected(true);
                timeLinePaused = false;
                resumePending = false;
            }
        } else {
            if (resumePending && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                playStatusView.setSelected(true);
                timeLinePaused = false;
                resumePending = false;
                if (progressHandler != null) {
                    progressHandler.sendEmptyMessage(1000);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer == null) {
            if (timeLineStarted && !timeLinePaused) {
                HuaweiAudioEditor.getInstance().pauseTimeLine();
                playStatusView.setSelected(false);
                timeLinePaused = true;
                resumePending = true;
            }
        } else {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playStatusView.setSelected(false);
                timeLinePaused = true;
                resumePending = true;
            }
        }
        if (progressHandler != null) {
            progressHandler.removeMessages(1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer == null && timeLineStarted && !timeLinePaused) {
            HuaweiAudioEditor.getInstance().pauseTimeLine();
            playStatusView.setSelected(false);
        }
        releasePlayer();
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
        HuaweiAudioEditor editor = HuaweiAudioEditor.getInstance();
        if (editor != null) {
            editor.interruptAudioExport();
        }
    }

    /**
     * Besides showing the dialog, this assigns outputPath.
     */
    public void showProgressDialog( String outputPath) {
        this.outputPath = outputPath;
        progressDialog.show(getSupportFragmentManager(), "ProgressDialogFragment");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.audio_format_radio_button_1_audio_export_fragment) {
            extension = ".mp3";
            outputPath=exportDir+"/"+nameEdit.getText().toString()+extension;
            encodeFormat = 86017;
            Log.d(TAG, "onCheckedChanged: R.id.audio_format_radio_button_1_audio_export_fragment");
        } else if (checkedId == R.id.audio_format_radio_button_2_audio_export_fragment) {
            extension = ".wav";
            outputPath=exportDir+"/"+nameEdit.getText().toString()+extension;
            encodeFormat = 65536;
            Log.d(TAG, "onCheckedChanged: R.id.audio_format_radio_button_2_audio_export_fragment");
        } else if (checkedId == R.id.audio_format_radio_button_3_audio_export_fragment) {
            extension = ".flac";
            outputPath=exportDir+"/"+nameEdit.getText().toString()+extension;
            encodeFormat = 86028;
            Log.d(TAG, "onCheckedChanged: R.id.audio_format_radio_button_3_audio_export_fragment");
        } else if (checkedId == R.id.audio_rate_radio_button_44100) {
            if (rate44100Button.isChecked()) {
                sampleRate = 44100;
            }
        } else if (checkedId == R.id.audio_rate_radio_button_48000) {
            if (rate48000Button.isChecked()) {
                sampleRate = 48000;
            }
        }
    }


    /**
     * Playback status callback
     *
     * @param mediaPlayer MediaPlayer
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clears looping, resets the seek bar and time label to 0, and stops the update loop. The
        // player stays prepared, so the next tap on play calls start, which replays the file from
        // the beginning.
        mediaPlayer.setLooping(false);
        playPosition = 0;
        seekBar.setProgress(0);
        startTimeView.setText(DateTimeUtil.formatLocalTimeShort(0));
        playStatusView.setSelected(false);
        if (progressHandler != null) {
            progressHandler.removeMessages(1000);
        }

    }

    /**
     * Play callback
     *
     * @param mediaPlayer MediaPlayer
     * @param what        int
     * @param extra       int
     * @return boolean
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        playPosition = 0;
        return false;
    }

    /**
     * Playback preparation callback
     *
     * @param player MediaPlayer
     */
    @Override
    public void onPrepared(MediaPlayer player) {
        // Sets the seek bar maximum to the file duration and picks the update interval: a file of
        // 8000 ms gets 40 ms updates, and a file of 10000 ms or more gets 250 ms. A seek bar
        // position above 0 is applied before start, so a drag made while preparing is kept.
        playPosition = 0;
        if (player != null) {
            endTimeView.setText(DateTimeUtil.formatLocalTimeShort(player.getDuration()));
            seekBar.setMax(player.getDuration());
        }
        if (mediaPlayer != null) {
            playerPrepared = true;
            if (mediaPlayer.getDuration() < 10000) {
                progressInterval = 40;
            } else {
                progressInterval = 250;
            }
            if (seekBar != null) {
                int progress = seekBar.getProgress();
                if (progress > 0) {
                    mediaPlayer.seekTo(progress);
                }
            }
            mediaPlayer.start();
            // Starts the progress loop that the handler keeps running while the file plays.
            progressHandler.sendEmptyMessageDelayed(1000, progressInterval);
            playPosition += progressInterval;
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {

        // Returning false reports the info event as not handled.
        return false;
    }

}
