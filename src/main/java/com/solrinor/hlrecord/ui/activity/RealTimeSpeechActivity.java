/*
 * Runs a real-time speech-to-text screen: a record button opens a billed session on the server,
 * drives the speech recognizer's EventManager, and writes the recognized text into an EditText at
 * the cursor, next to a custom punctuation keypad. A tap runs SyncUser, checks the quota, then
 * start() calls PostRealTimeStart, startAsr() and a watchdog thread that calls stop() through
 * mRecordHandler near the limit; stop() calls PostRealTimeStop, stopAsr() and SyncUser. Recognizer
 * callbacks in yourListener edit the text and collect each session's PCM file in pcmlists, which
 * the save button merges into a WAV and uploads with the text. initAsr() runs in initAction so asr
 * exists before any start, and mRecord_State and the record button's tag together track the
 * session.
 */
package com.solrinor.hlrecord.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.SharedPreferencesUtil;
import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.databinding.ActivityRealTimeSpeechBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.mainrecord.PostAddNTransfer;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.executor.voicetask.PostRealTimeStart;
import com.solrinor.hlrecord.executor.voicetask.PostRealTimeStop;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.BaiduAuthUtil;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.PcmUtil;
import com.solrinor.hlrecord.util.SoftKeyBroadManager;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.baidu.RecogResult;
import com.solrinor.hlrecord.util.baidu.listener.IRecogListener;
import com.solrinor.hlrecord.util.baidu.listener.RealTimeEventListener;
import com.zlw.main.recorderlib.recorder.wav.WavUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RealTimeSpeechActivity extends BaseActivity<ActivityRealTimeSpeechBinding> {
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Only sets up the bottom image here; listeners and the recognizer are wired in
        // initClick() and initAction().
        setImageBottom();
    }

    /**
     * Opens a server session, then starts recognition and the quota watchdog; it does nothing
     * while mRecord_State is already RECORD_ING, so a repeated tap cannot open a second session.
     */
    public void start() {
        if (mRecord_State != RECORD_ING) {
            binding.recordWaiting.setVisibility(View.VISIBLE);
            new PostRealTimeStart() {

                @Override
                public void onFails(String msg) {
                    binding.state.setText("点击开始语音识别");
                    binding.dataView.setVisibility(View.GONE);
                    binding.record.setImageResource(R.drawable.ic_start_record);
                    binding.recordWaiting.setVisibility(View.GONE);
                    binding.record.setTag(null);
                    DialogAlert.showToastTopFail(msg);

                }

                @Override
                public void onSucceed(VoiceTask data) {
                    // The returned task is kept because stop() and onPause() send task.getUid() to
                    // close this same session.
                    task = data;
                    mRecord_State = RECORD_ING;
                    binding.dataView.setVisibility(View.VISIBLE);
                    binding.state.setText("语音识别中...");
                    binding.record.setImageResource(R.drawable.ic_wave);
                    binding.recordWaiting.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Restores the record button to normal scale 200 ms after the icon
                            // swap.
                            binding.record.animate().scaleY(1f).scaleX(1f).setDuration(150).start();
                        }
                    }, 200);
                    // The recognizer starts only after the server accepted the session, so no
                    // audio is captured for a session the server refused.
                    startAsr();
                    // 每0.2秒累计录音时长，剩余时长不足10s时停止
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // mRecord_Time counts seconds as a float; it is reset here so each
                            // session is measured from zero.
                            mRecord_Time = 0;
                            while (mRecord_State == RECORD_ING) {
                                // All terms are milliseconds: seconds × 1000 plus used voice plus
                                // a 10 s reserve. Example: useVoice 50000 and voiceLimit 120000
                                // trigger once mRecord_Time reaches 60, after about 300 ticks of
                                // 0.2 s.
                                if (mRecord_Time * 1000 + SharedPreferencesUtil.getUser().getUseVoice() + 10000 >= SharedPreferencesUtil.getUser().getVoiceLimit()) {
                                    // Message 0 asks the handler to run stop() on the UI thread,
                                    // since this loop runs on a background thread and may not
                                    // touch views.
                                    mRecordHandler.sendEmptyMessage(0);
                                    // Once the limit is reached the loop ends after this one stop
                                    // request; a failed stop leaves the button in the "stop" role.
                                    break;
                                }
                                try {
                                    Thread.sleep(200);
                                    // Each tick adds 0.2 s after sleeping 200 ms, so the count
                                    // follows wall time only roughly; an interrupted sleep skips
                                    // that tick's increment.
                                    mRecord_Time += 0.2;
                                    if (mRecord_State == RECORD_ING)
                                        mRecordHandler.sendEmptyMessage(1);
                                } catch (InterruptedException e) {
                                    // 处理中断异常
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();

                }
            }.execute();
        }

    };

    /**
     * Handler that turns the watchdog's message 0 into a stop() call; other message codes only
     * reach super.handleMessage.
     */
    Handler mRecordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                    }
                });

            }


        }
    };

    /**
     * Closes the server session and, on success, the recognizer; it only acts while recording, so
     * calls from the watchdog and from a tap cannot both send a stop once the state has changed.
     */
    public void stop() {
        if (mRecord_State == RECORD_ING) {
            binding.recordWaiting.setVisibility(View.VISIBLE);
            // The current EditText content is sent with the session uid, so the server receives
            // the text as it stands at stop time.
            new PostRealTimeStop(task.getUid(), binding.text.getText().toString()) {

                @Override
                public void onFails(String msg) {
                    // On failure the recording UI is restored and the tag set back to true, so the
                    // next tap tries stop() again; the recognizer is left running because
                    // stopAsr() is only reached on success.
                    binding.dataView.setVisibility(View.VISIBLE);
                    binding.state.setText("语音识别中...");
                    binding.record.setImageResource(R.drawable.ic_wave);
                    binding.recordWaiting.setVisibility(View.GONE);
                    binding.record.setTag(true);
                    DialogAlert.showToastTopFail(msg);

                }

                @Override
                public void onSucceed(VoiceTask data) {
                    binding.state.setText("点击开始语音识别");
                    binding.dataView.setVisibility(View.GONE);
                    binding.recordWaiting.setVisibility(View.GONE);
                    binding.record.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
                    binding.record.setImageResource(R.drawable.ic_start_record);
                    // RECORD_ED rather than RECORD_NO marks a finished session; start() only
                    // checks against RECORD_ING, so a new session can still begin.
                    mRecord_State = RECORD_ED;
                    stopAsr();
                    //同步用户信息
                    new SyncUser(SharedPreferencesUtil.getString("username", ""), SharedPreferencesUtil.getString("token", "")).execute();

                }
            }.execute();
        }

    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(v -> finish());
        // The button tag encodes its role: null means never started, true means a session is
        // running or being started, false means stopped. Every tap first refreshes the user so the
        // quota check uses current usage.
        binding.record.setOnClickListener(view -> {
            //先同步用户信息，以便计费及时
            new SyncUser(SharedPreferencesUtil.getString("username", ""), SharedPreferencesUtil.getString("token", "")) {
                @Override
                public void onSucceed(Response data) {
                    if (view.getTag() == null) {
                        // Blocks starting when less than 10 s remain. Example: useVoice 115000 ms
                        // and voiceLimit 120000 ms give 125000 ≥ 120000, so the toast appears and
                        // the user is sent to buy time.
                        if (SharedPreferencesUtil.getUser().getUseVoice() + 10 * 1000L >= SharedPreferencesUtil.getUser().getVoiceLimit()) {
                            DialogAlert.showToastTopInfo("剩余时长不足10s，请充值后继续!");
                            // User type "0" is sent to VipActivity and every other type to
                            // VoiceTimeActivity.
                            if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                                Intent intent = new Intent(context, VipActivity.class);
                                startActivity(intent);
                            } else {
                                startActivity(VoiceTimeActivity.class);
                            }
                            return;
                        }
                        // The tag is set to true before the asynchronous start, so a second tap
                        // meanwhile takes the stop branch, where stop() ignores it because the
                        // state is not yet RECORD_ING.
                        view.setTag(true);
                        start();
                    } else {
                        // A false tag means a previous session was stopped, so this branch repeats
                        // the same quota check as a first start.
                        if (!(boolean) view.getTag()) {
                            if (SharedPreferencesUtil.getUser().getUseVoice() + 10 * 1000L >= SharedPreferencesUtil.getUser().getVoiceLimit()) {
                                DialogAlert.showToastTopInfo("剩余时长不足10s，请充值后继续!");
                                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                                    Intent intent = new Intent(context, VipActivity.class);
                                    startActivity(intent);
                                } else {
                                    startActivity(VoiceTimeActivity.class);
                                }
                                return;
                            }
                            view.setTag(true);
                            start();
                        } else {
                            //停止
                            stop();
                            // The tag turns false at once even though stop() is asynchronous;
                            // stop()'s failure callback sets it back to true.
                            view.setTag(false);
                        }
                    }

                }

                @Override
                public void onFails(String msg) {
                    // If the user sync fails nothing is started or stopped, so the billing figures
                    // are never stale when a session begins.
                    DialogAlert.showToastTopFail("服务器维护中!");
                }
            }.execute();

        });
        // Punctuation keys share fhclick; fh8, fh25 and fh26 are left out because they act as
        // backspace, space and newline below.
        binding.fh1.setOnClickListener(fhclick);
        binding.fh2.setOnClickListener(fhclick);
        binding.fh3.setOnClickListener(fhclick);
        binding.fh4.setOnClickListener(fhclick);
        binding.fh5.setOnClickListener(fhclick);
        binding.fh6.setOnClickListener(fhclick);
        binding.fh7.setOnClickListener(fhclick);
        binding.fh9.setOnClickListener(fhclick);
        binding.fh10.setOnClickListener(fhclick);
        binding.fh11.setOnClickListener(fhclick);
        binding.fh12.setOnClickListener(fhclick);
        binding.fh13.setOnClickListener(fhclick);
        binding.fh14.setOnClickListener(fhclick);
        binding.fh15.setOnClickListener(fhclick);
        binding.fh16.setOnClickListener(fhclick);
        binding.fh17.setOnClickListener(fhclick);
        binding.fh18.setOnClickListener(fhclick);
        binding.fh19.setOnClickListener(fhclick);
        binding.fh20.setOnClickListener(fhclick);
        binding.fh21.setOnClickListener(fhclick);
        binding.fh22.setOnClickListener(fhclick);
        binding.fh23.setOnClickListener(fhclick);
        binding.fh24.setOnClickListener(fhclick);

        binding.fh8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = binding.text.getSelectionStart();
                Editable editable = binding.text.getEditableText();
                // At cursor position 0 there is nothing before the cursor, so the delete range
                // would be invalid.
                if (index == 0)
                    return;
                editable.delete(index - 1, index);
                // result is the base text that recognition results are re-applied onto, so copying
                // the edit here keeps the next partial result from undoing it.
                result = binding.text.getText().toString();
            }
        });
        binding.fh25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inserts a space at the cursor, or appends it when the cursor is invalid or at
                // the end, following insert()'s rule.
                insert(binding.text.getSelectionStart(), " ");
                result = binding.text.getText().toString();
            }
        });
        binding.fh26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Newline key; updating result afterwards has the same purpose as for backspace.
                insert(binding.text.getSelectionStart(), "\n");
                result = binding.text.getText().toString();
            }
        });

        binding.text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Whenever the text field gains focus the system keyboard is hidden, so focus only
                // places the cursor while the custom keypad stays in view.
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) binding.text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(binding.text.getWindowToken(), 0);
                    }
                }
            }
        });
        // SELECT_BOARD 0 shows the system keyboard and 1 shows the voice/punctuation panel;
        // selectBoard() applies the choice.
        binding.keybo.setOnClickListener(v -> {
            SELECT_BOARD = 0;
            selectBoard();
        });
        binding.voicebo.setOnClickListener(v -> {
            SELECT_BOARD = 1;
            selectBoard();
        });
        binding.selectWhere.setOnClickListener(v -> {
            // The language is fixed by the pid read in fetchParams() when recognition starts, so
            // switching is refused during a session.
            if (mRecord_State == RECORD_ING) {
                DialogAlert.showToastTopInfo("正在转写中,请停止后再切换!");
                return;
            }
            // The language dialog is anchored over the voice panel, so the keyboard mode is
            // switched to the voice panel first.
            if (SELECT_BOARD == 0) {
                //直接到了语音输入
                SELECT_BOARD = 1;
                selectBoard();

            }
            // The dialog is shown 200 ms later, after the panel switch has started, and is given
            // the bottom bar height and the current MSELECT.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogAlert.show_realtime_where(RealTimeSpeechActivity.this, binding.bottombar.getHeight(), MSELECT, new DialogAlert.onSelect() {
                        @Override
                        public void onSelect(int check) {
                            // MSELECT is static, so the chosen language also applies to later
                            // instances of this screen and to the next fetchParams().
                            MSELECT = check;
                            switch (check) {
                                case 0:
                                    binding.language.setText("普通话");
                                    break;
                                case 1:
                                    binding.language.setText("英语");
                                    break;
                                case 2:
                                    binding.language.setText("粤语");
                                    break;
                                case 3:
                                    binding.language.setText("四川话");
                                    break;

                            }
                        }
                    });
                }
            }, 200);
        });
        binding.save.setOnClickListener(v -> {
            //保存文件
            if (mRecord_State == RECORD_ING) {
                DialogAlert.showToastTopInfo("请先停止录音!");
                return;
            }
            if (pcmlists.isEmpty()) {
                DialogAlert.showToastTopInfo("暂未识别呢!");
                return;
            }
            // Each save writes a new file named with the current time, so repeated saves do not
            // overwrite each other.
            File filemerg = new File(FileUtil.getCacheDir(context) + System.currentTimeMillis() + "merg.wav");
            // The session PCM files are joined in pcmlists order, which is the order their
            // recognizers exited.
            PcmUtil.mergePcmFiles(filemerg, pcmlists);
            if (filemerg.exists()) {
                //把头文件加上
                WavUtils.writeHeader(filemerg, WavUtils.generateWavFileHeader((int) filemerg.length(), 16000, 1, 16));
                DialogAlert.show_loading(context, "正在上传~", new DialogAlert.onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {

                        // The upload carries the file name, the file and the final EditText text
                        // together.
                        new PostAddNTransfer(filemerg.getName(), filemerg, binding.text.getText().toString()) {
                            @Override
                            public void onSucceed(MainRecord data) {
                                dialog.dismiss();
                                // Posts a RecordEvent so other screens can refresh their record
                                // lists; the export dialog's button then closes this screen.
                                EventBus.getDefault().post(RecordEvent.getInstance(true));
                                DialogAlert.show_export(context, view -> {
                                    finish();
                                });
                            }

                            @Override
                            public void onFails(String msg) {
                                dialog.dismiss();
                                DialogAlert.showToastTopFail("上传失败:" + msg);
                            }
                        }.execute();

                    }
                });

            } else
                DialogAlert.showToastTopFail("文件存储失败，请检查权限!");


        });

    }

    /**
     * Re-lays out the bottom bar whenever the soft keyboard opens or closes, so it moves to fit
     * the space left on screen.
     */
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            binding.bottombar.requestLayout();
        }

        @Override
        public void onSoftKeyboardClosed() {
            binding.bottombar.requestLayout();

        }
    };
    //键盘输入的文字
    private String result = "";

    /**
     * Cursor position where the current utterance's text starts; -1 means no utterance is in
     * progress, and the next result will take a new snapshot.
     */
    private int indexstart = -1;

    /**
     * Builds the parameters (which also picks a new output file), runs AutoCheck on them, and
     * sends "asr.start" with the parameters as JSON.
     */
    private void startAsr() {
        Map<String, Object> params = fetchParams();
        Log.i("TAG", "设置的start输入参数：" + params.keySet());

        new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // AutoCheck reports with message 100; its text is only logged, and recognition
                // starts whether or not it finds problems.
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                        Log.w("AutoCheckMessage", message);

                    }
                }
            }

        }, false).checkAsr(params);


        String json = new Gson().toJson(params);
        asr.send("asr.start", json, null, 0, 0);
    }

    /**
     * Output file of the recognition run in progress; onAsrExit() reads it to add the run's audio
     * to pcmlists.
     */
    private File nowFile;

    private Map<String, Object> fetchParams() {
        // A new file name per start means each session's audio lands in its own file in the cache
        // directory.
        nowFile = new File(FileUtil.getCacheDir(context) + System.currentTimeMillis() + ".pcm");
        Map<String, Object> params = new HashMap<>();
        params.put("accept-audio-data", true);
        params.put("outfile", nowFile.getAbsolutePath());
        params.put("enable.long.speech", true);
        params.put("accept-audio-volume", "false");
        // The pid depends on MSELECT (0 to 3, set by the language dialog); any other value leaves
        // pid out of the map.
        switch (MSELECT) {
            case 0:
                //普通话
                params.put("pid", "15373");
                break;
            case 1:
                //英语
                params.put("pid", "17372");
                break;
            case 2:
                //粤语
                params.put("pid", "16372");
                break;
            case 3:
                //四川话
                params.put("pid", "1837");
                break;
        }
        // appid, key and secret come from BaiduAuthUtil on every start.
        params.put("appid", BaiduAuthUtil.getAppId());
        params.put("key", BaiduAuthUtil.getAk());
        params.put("secret", BaiduAuthUtil.getSk());
        return params;
    }

    /**
     * Created in initAsr(); stopAsr() and onDestroy() assume it is already set.
     */
    EventManager asr;
    protected void stopAsr() {
        asr.send("asr.stop", null, null, 0, 0);
    }


    @Override
    public void initAction() {
        // initAsr() runs first so asr and its listener exist before any record tap can reach
        // startAsr().
        initAsr();
        //软键盘开关时重新布局底栏
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(binding.root);
        softKeyBroadManager.addSoftKeyboardStateListener(softKeyboardStateListener);
        binding.text.setCursorVisible(true);
        // Posting to fh24 defers sizing until the layout is measured, because getHeight() is 0
        // before then.
        binding.fh24.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = binding.fh26.getLayoutParams();

                // 在这里修改 TextView 的高度
                params.height = binding.fh24.getHeight() * 3 + Tool.dpToPx(context, 10);
                // 将修改后的 LayoutParams 设置给 TextView
                binding.fh26.setLayoutParams(params);
                ViewGroup.LayoutParams params1 = binding.fh25.getLayoutParams();

                // 在这里修改 TextView 的高度
                params1.height = binding.fh24.getHeight();
                // 将修改后的 LayoutParams 设置给 TextView
                binding.fh25.setLayoutParams(params1);
                ViewGroup.LayoutParams params2 = binding.fh8.getLayoutParams();

                // 在这里修改 TextView 的高度
                params2.height = binding.fh24.getHeight();
                // 将修改后的 LayoutParams 设置给 TextView
                binding.fh8.setLayoutParams(params2);
                // Focus is cleared, then selectBoard() runs with the default SELECT_BOARD of 1, so
                // the screen opens on the voice panel.
                binding.text.clearFocus();
                selectBoard();
            }
        });
        try {
            // Calling setShowSoftInputOnFocus(false) through reflection stops focus or taps on the
            // text from opening the system keyboard; any exception is only printed.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(binding.text, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void selectBoard() {
        switch (SELECT_BOARD) {
            case 0:
                //键盘输入
                binding.voicekeybo.setVisibility(View.GONE);
                binding.text.requestFocus();
                Tool.showInputMethod(this, binding.text);
                // Centers a 30 dp wide indicator under the tab: left + (width − 30 dp) / 2.
                // Example: left 100, width 200, 30 dp = 90 px gives 155.
                binding.indicator.animate()
                        .translationX(binding.keybo.getLeft() + (binding.keybo.getWidth() - Tool.dpToPx(context, 30)) / 2)
                        .setDuration(300) // 设置动画持续时间
                        .setInterpolator(new AnticipateInterpolator()) // 设置动画插值器
                        .start();
                break;
            case 1:
                binding.voicekeybo.setVisibility(View.VISIBLE);
                Tool.hideSoftKeyboard(this);
                binding.indicator.animate()
                        .translationX(binding.voicebo.getLeft() + (binding.voicebo.getWidth() - Tool.dpToPx(context, 30)) / 2)
                        .setDuration(300) // 设置动画持续时间
                        .setInterpolator(new AnticipateInterpolator()) // 设置动画插值器
                        .start();
                break;
        }
    }

    //插入文字
    public String insert(int index, String ch) {
        int checki = index;
        Editable editable = binding.text.getEditableText();
        int length = editable.length();//edittext中总的文字数
        if (checki < 0 || checki >= length)//检查当前光标位置的合法性
        {
            //不合法则直接把字符串添加到edittext中
            editable.append(ch);
        } else {
            //合法则将str插入到光标位置之前
            editable.insert(checki, ch);
        }
        return binding.text.getText().toString();//返回插入字符后的结果
    }

    //删除光标前的一个字符
    public void delete(int index) {
        int checki = binding.text.getSelectionStart();
        Editable editable = binding.text.getEditableText();
        if (checki == 0)
            return;
        editable.delete(checki - 1, checki);
    }

    //0未开始
    private static final int RECORD_NO = 0;
    //1录制中
    private static final int RECORD_ING = 1;
    //2完成
    private static final int RECORD_ED = 2;
    //当前录制状态
    private int mRecord_State = RECORD_NO;
    //1显示输入，0显示键盘
    private int SELECT_BOARD = 1;

    /**
     * Maps each punctuation key's id to its character and inserts it at the cursor; an id without
     * a case inserts an empty string and leaves the text unchanged.
     */
    public View.OnClickListener fhclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String res = "";
            switch (view.getId()) {
                case R.id.fh1:
                    res = "，";
                    break;
                case R.id.fh2:
                    res = "。";
                    break;
                case R.id.fh3:
                    res = "？";
                    break;
                case R.id.fh4:
                    res = "！";
                    break;
                case R.id.fh5:
                    res = "、";
                    break;
                case R.id.fh6:
                    res = ".";
                    break;
                case R.id.fh7:
                    res = ";";
                    break;

                case R.id.fh9:
                    res = "|";
                    break;

                case R.id.fh10:
                    res = "：";
                    break;

                case R.id.fh11:
                    res = " @";
                    break;

                case R.id.fh12:
                    res = "“";
                    break;

                case R.id.fh13:
                    res = "”";
                    break;

                case R.id.fh14:
                    res = "*";
                    break;

                case R.id.fh15:
                    res = "/";
                    break;

                case R.id.fh16:
                    res = "《";
                    break;

                case R.id.fh17:
                    res = "》";
                    break;

                case R.id.fh18:
                    res = "（";
                    break;

                case R.id.fh19:
                    res = "）";
                    break;

                case R.id.fh20:
                    res = "【";
                    break;

                case R.id.fh21:
                    res = "】";
                    break;

                case R.id.fh22:
                    res = "^";
                    break;

                case R.id.fh23:
                    res = "%";
                    break;

                case R.id.fh24:
                    res = "～";
                    break;

            }
            insert(binding.text.getSelectionStart(), res);
            // Keeps the recognition base text in step with manual edits, as the other keys do.
            result = binding.text.getText().toString();
        }
    };

    /**
     * Seconds recorded in the current session, counted in 0.2 s steps by the watchdog thread.
     */
    private float mRecord_Time;

    /**
     * PCM files of finished recognition runs, without duplicates, in the order they were added;
     * the save button merges them.
     */
    private List<File> pcmlists = new ArrayList<>();
    private static int MSELECT = 0;

    /**
     * Session returned by PostRealTimeStart; it stays non-null after the first start, which is
     * what onPause() checks.
     */
    private VoiceTask task;

    private static final int MAX_TIME = 180 * 60;
    private static final int MIN_TIME = 1 * 60;


    /**
     * Receives the recognizer's callbacks; only partial and final results, audio and exit are
     * handled.
     */
    RealTimeEventListener yourListener = new RealTimeEventListener(new IRecogListener() {
        @Override
        public void onAsrReady() {

        }

        @Override
        public void onAsrBegin() {

        }

        @Override
        public void onAsrEnd() {

        }

        @Override
        public void onAsrPartialResult(String[] results, RecogResult recogResult) {
            // The first partial of an utterance records where the cursor was and the text at that
            // moment.
            if (indexstart == -1) {
                indexstart = binding.text.getSelectionStart();
                result = binding.text.getText().toString();
            }
            // Resetting to the snapshot before inserting makes each partial replace the previous
            // one. Example: text "ab", cursor 2, partial "he" gives "abhe"; a later "hello" gives
            // "abhello", not "abhehello".
            binding.text.setText(result);
            // setText moves the cursor, so it is restored only when indexstart is strictly inside
            // the text, keeping setSelection within range.
            if (indexstart > 0 && indexstart < binding.text.getEditableText().length()) {
                binding.text.setSelection(indexstart);
            }
            insert(indexstart, results[0]);
            // The cursor is placed after the inserted partial so the user sees the end of the live
            // text.
            binding.text.setSelection(indexstart + results[0].length());

        }

        @Override
        public void onAsrOnlineNluResult(String nluResult) {

        }

        @Override
        public void onAsrFinalResult(String[] results, RecogResult recogResult) {
            if (indexstart == -1) {
                indexstart = binding.text.getSelectionStart();
                result = binding.text.getText().toString();
            }
            binding.text.setText(result);
            insert(indexstart, results[0]);
            // The final text becomes the new base and indexstart goes back to -1, so the next
            // utterance starts at the cursor as it is then.
            result = binding.text.getText().toString();
            binding.text.setSelection(indexstart + results[0].length());
            indexstart = -1;
        }

        @Override
        public void onAsrLongFinish() {

        }

        @Override
        public void onAsrVolume(int volumePercent, int volume) {

        }

        @Override
        public void onAsrAudio(byte[] data, int offset, int length) {
            // Raw audio bytes feed binding.dataView, which is visible only while recording.
            binding.dataView.addData(data);
        }

        @Override
        public void onAsrExit() {
            binding.dataView.clear();
            // When the recognizer exits, its output file is added once; comparing absolute paths
            // keeps a repeated exit callback from listing the same file twice.
            if (nowFile.exists()) {
                boolean select = false;
                for (File e : pcmlists) {
                    if (e.getAbsolutePath().equals(nowFile.getAbsolutePath())) {
                        select = true;
                    }
                }
                if (!select)
                    pcmlists.add(nowFile);
            }
        }

        @Override
        public void onAsrFinish(RecogResult recogResult) {

        }

        @Override
        public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult lastResult) {

        }

        @Override
        public void onOfflineLoaded() {

        }

        @Override
        public void onOfflineUnLoaded() {

        }
    });

    private void initAsr() {
        // Creates the recognizer and registers yourListener, so every callback above comes from
        // this one EventManager.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(yourListener); //  EventListener 中 onEvent方法
    }


    @Override
    protected void onDestroy() {
        // The listener is unregistered before the activity is torn down, so no callback reaches
        // views that are being destroyed.
        asr.unregisterListener(yourListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // With no session ever started there is nothing to close; otherwise leaving the screen
        // resets the UI and ends recognition.
        if (task == null)
            super.onPause();
        else {
            binding.recordWaiting.setVisibility(View.GONE);
            binding.record.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
            binding.record.setImageResource(R.drawable.ic_start_record);
            binding.record.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8981F7")));
            mRecord_State = RECORD_ED;
            stopAsr();
            // The server stop is sent even when the session already ended; only on success is the
            // user synced again to refresh usage.
            new PostRealTimeStop(task.getUid(), binding.text.getText().toString()) {

                @Override
                public void onSucceed(VoiceTask data) {
                    new SyncUser(SharedPreferencesUtil.getString("username", ""), SharedPreferencesUtil.getString("token", "")).execute();
                }
            }.execute();

            super.onPause();
        }

    }
}
