/*
 * Runs a live speech-to-text screen that transcribes into an editable field, translates that text
 * between two picked languages and uploads the recorded audio with the translation. Tapping the
 * record button first refreshes the user through SyncUser; start() then opens a server task,
 * starts the Baidu recognizer writing one PCM file per session, and runs a timer thread that calls
 * stop() before the voice quota runs out. Recognizer callbacks rebuild the field from the snapshot
 * in result around the insertion point in indexstart, and the symbol keys update that same
 * snapshot. Each text change sends an async translation, and transSeq makes sure only the newest
 * reply is shown. Save merges the collected PCM files into one WAV and uploads it with the
 * translated text.
 */
package com.solrinor.hlrecord.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.SharedPreferencesUtil;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.SupportLanguage;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.databinding.ActivityRealTimeTranslateBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.IExecutors;
import com.solrinor.hlrecord.executor.mainrecord.PostAddNTranslate;
import com.solrinor.hlrecord.executor.translate.TranslateATB;
import com.solrinor.hlrecord.executor.translate.TranslateLanguageSupportList;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.executor.voicetask.PostRealTimeTransferStart;
import com.solrinor.hlrecord.executor.voicetask.PostRealTimeTransferStop;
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
import com.solrinor.hlrecord.widget.CommonPopWindow;
import com.solrinor.hlrecord.widget.PickerScrollView;
import com.zlw.main.recorderlib.recorder.wav.WavUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RealTimeTranslateActivity extends BaseActivity<ActivityRealTimeTranslateBinding> {
    private PickerScrollView addressSelectorfrom;
    private PickerScrollView addressSelectorto;
    private PopupWindow mPopupWindowsfrom;
    private PopupWindow mPopupWindowsto;
    /**
     * Server task returned by a successful start; stop() and onPause() send its uid. No shown code
     * sets it back to null.
     */
    private VoiceTask task;
    /**
     * Languages offered by both pickers, filled from TranslateLanguageSupportList; while it is
     * empty, name lookups fall back to index 0 and the code "auto".
     */
    private List<SupportLanguage> supportLanguagelist = new ArrayList<>();
    /**
     * 录音状态（0空闲/1录音中/2已结束）
     */
    private int mRecord_State = RECORD_NO;
    /**
     * 录制时间
     */
    private float mRecord_Time;
    /**
     * 最小录制时间（秒）
     */
    private static final int MIN_TIME = 2;
    /**
     * 秒
     */
    private static final int MAX_TIME = 60;
    /**
     * 当前录音状态
     */
    private final static int RECORD_NO = 0;
    /**
     * The timer thread compares the state with the literal 1, so this value must stay 1.
     */
    private final static int RECORD_ING = 1;
    private final static int RECORD_ED = 2;
    /**
     * Shared by every symbol key except fh8, fh25 and fh26. It maps the view id to the text to
     * insert; an unknown id inserts the empty string.
     */
    public View.OnClickListener fhclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String res = "";
            switch (v.getId()) {
                case R.id.fh1:
                    res = "，";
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
                case R.id.fh2:
                    res = "。";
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
            }
            // Inserts at the cursor when it lies inside the text, and appends otherwise. For
            // example, with "ab" and the cursor at 2 (the end) or -1 (no selection), the symbol
            // goes to the end.
            int index = binding.text.getSelectionStart();
            Editable editable = binding.text.getEditableText();
            if (index >= 0 && index < editable.length()) {
                editable.insert(index, res);
            } else {
                editable.append(res);
            }
            // Copies the edit into result, the base text the recognizer callbacks restore before
            // inserting speech, so a manual edit survives the next partial result.
            result = binding.text.getText().toString();
        }
    };
    private File nowFile;
    private List<File> pcmlists = new ArrayList<>();
    /**
     * 计时消息处理，收到0时停止识别
     */
    Handler mRecordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stop();
                        }
                    });
                    break;
            }
        }
    };

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImageBottom();
    }

    /**
     * Opens a realtime transfer task on the server and, only after it succeeds, switches the UI to
     * recording, starts recognition and starts the quota timer.
     */
    public void start() {
        // A second tap while recording does nothing, so two tasks or two timers are never started.
        if (mRecord_State == RECORD_ING) {
            return;
        }
        // The waiting indicator stays up until the server replies; both callbacks hide it.
        binding.recordWaiting.setVisibility(View.VISIBLE);
        new PostRealTimeTransferStart() {
            @Override
            public void onSucceed(VoiceTask task) {
                // The task must be stored before any stop() call, because stop() reads its uid.
                RealTimeTranslateActivity.this.task = task;
                // Setting the state here, and not earlier, means stop() is ignored until the
                // server has accepted the task.
                mRecord_State = RECORD_ING;
                binding.dataView.setVisibility(View.VISIBLE);
                binding.state.setText("语音识别中...");
                binding.record.setImageResource(R.drawable.ic_wave);
                binding.recordWaiting.setVisibility(View.GONE);
                // After 200 ms the button scales back to full size and turns into the red stop
                // button.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.record.animate()
                                .scaleY(1f)
                                .scaleX(1)
                                .setDuration(150)
                                .start();
                        binding.record.setImageResource(R.drawable.ic_stop);
                        binding.record.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red_400)));
                    }
                }, 200);
                // The recognizer starts only once the server task exists, so each recognized
                // session belongs to one task.
                startAsr();
                //开启计时器
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Counts recorded seconds since this start. Each start resets the count,
                        // and the loop ends once stop() or onPause() moves the state away from
                        // recording.
                        mRecord_Time = 0;
                        // The limit check reads mRecord_Time in seconds, scales it by 1000, and
                        // treats the stored usage and limit as milliseconds with a 10 s margin.
                        // For example, with 50,000 used and a limit of 120,000, it fires once 60 s
                        // have been recorded.
                        while (mRecord_State == 1) {
                            //录音超过限制时长停止录音
                            if ((mRecord_Time * 1000 + SharedPreferencesUtil.getUser().getUseVoice() + 10 * 1000) >= SharedPreferencesUtil.getUser().getVoiceLimit()) {
                                // One stop request; a failed one leaves the button as "stop".
                                mRecordHandler.sendEmptyMessage(0);
                                break;
                            } else {
                                try {
                                    // Ticks every 200 ms, so the count grows in steps of 0.2 s and
                                    // the limit is caught within one tick.
                                    Thread.sleep(200);
                                    mRecord_Time += 0.2;
                                    if (mRecord_State == 1) {
                                        mRecordHandler.sendEmptyMessage(1);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }).start();
            }

            @Override
            public void onFails(String msg) {
                // Returns the UI to idle and clears the button tag, so the next tap goes through
                // the first-start path again.
                binding.state.setText("点击开始语音识别");
                binding.dataView.setVisibility(View.GONE);
                binding.record.setImageResource(R.drawable.ic_start_record);
                binding.recordWaiting.setVisibility(View.GONE);
                binding.record.setTag(null);
                DialogAlert.showToastTopFail(msg);
            }
        }.execute();
    }

    /**
     * Ends the server task with the current translation and, once the server confirms, stops
     * recognition and resets the UI.
     */
    public void stop() {
        // Taps while the start request is still pending, or after recording ended, are ignored.
        if (mRecord_State != RECORD_ING) {
            return;
        }
        binding.recordWaiting.setVisibility(View.VISIBLE);
        // Sends the task uid and whatever the translation field shows at this moment.
        new PostRealTimeTransferStop(task.getUid(), binding.texttrans.getText().toString()) {
            @Override
            public void onSucceed(VoiceTask task) {
                binding.state.setText("点击开始语音识别");
                binding.dataView.setVisibility(View.GONE);
                binding.recordWaiting.setVisibility(View.GONE);
                binding
                        .record
                        .animate()
                        .scaleX(1f)
                        .scaleY(1)
                        .setDuration(300)
                        .start();
                binding.record.setImageResource(R.drawable.ic_start_record);
                binding.record.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8981F7")));
                // Moving out of RECORD_ING also ends the timer thread's loop.
                mRecord_State = RECORD_ED;
                // Recognition stops only after the server confirms, and the user is then synced
                // again so the stored voice usage reflects this session.
                stopAsr();
                //更新用户数据
                new SyncUser(SharedPreferencesUtil.getString("username", ""), SharedPreferencesUtil.getString("token", "")).execute();
            }

            @Override
            public void onFails(String msg) {
                // The screen stays in recording mode and the tag goes back to true, so the next
                // tap tries to stop again.
                binding.dataView.setVisibility(View.VISIBLE);
                binding.state.setText("语音识别中...");
                binding.record.setImageResource(R.drawable.ic_wave);
                binding.recordWaiting.setVisibility(View.GONE);
                binding.record.setTag(true);
                DialogAlert.showToastTopFail(msg);
            }
        }.execute();
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The record button keeps its mode in its tag: null before any start, true while
        // recording, and false after a stop.
        binding.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户录音权限
                new SyncUser(SharedPreferencesUtil.getString("username", ""), SharedPreferencesUtil.getString("token", "")) {

                    // Runs after the user data is refreshed, so the quota check uses current
                    // values. Starting is refused when less than 10 s remain; for example, 115,000
                    // used against a limit of 120,000 gives 125,000 ≥ 120,000 and is blocked. A
                    // refused start sends users of type "0" to VipActivity and all others to
                    // VoiceTimeActivity.
                    @Override
                    public void onSucceed(Response response) {
                        //判断是否罗开始还是结束语音
                        if (v.getTag() == null) {
                            //说明是开始录音
                            if ((SharedPreferencesUtil.getUser().getUseVoice() + 10 * 1000L) >= SharedPreferencesUtil.getUser().getVoiceLimit()) {
                                //录音时长过多
                                DialogAlert.showToastTopInfo("剩余时长不足10s，请充值后继续!");
                                //判断是否是会员
                                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                                    Intent intent = new Intent(context, VipActivity.class);
                                    startActivity(intent);
                                } else {
                                    startActivity(VoiceTimeActivity.class);
                                }
                            } else {
                                // The tag is set before the start request; if the request fails,
                                // onFails clears it again.
                                v.setTag(true);
                                start();
                            }
                        } else if ((Boolean) v.getTag()) {
                            //说明是停止语音
                            stop();
                            // Set right after the stop request is sent, without waiting for the
                            // reply; a failed stop puts it back to true.
                            v.setTag(false);
                        } else {
                            //说明是开始语音
                            if ((SharedPreferencesUtil.getUser().getUseVoice() + 10 * 1000L) >= SharedPreferencesUtil.getUser().getVoiceLimit()) {
                                //录音时长过多
                                DialogAlert.showToastTopInfo("剩余时长不足10s，请充值后继续!");
                                //判断是否是会员
                                if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                                    Intent intent = new Intent(context, VipActivity.class);
                                    startActivity(intent);
                                } else {
                                    startActivity(VoiceTimeActivity.class);
                                }
                            } else {
                                v.setTag(true);
                                start();
                            }
                        }
                    }

                    @Override
                    public void onFails(String msg) {
                        // If the refresh fails, nothing changes and no recording starts.
                        DialogAlert.showToastTopFail("服务器维护中!");
                    }
                }.execute();
            }
        });
        // Loads the language list on demand if the load in initAction has not filled it yet, then
        // opens the target picker.
        binding.to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supportLanguagelist.isEmpty()) {
                    //获取转译语言
                    new TranslateLanguageSupportList() {
                        @Override
                        public void onSucceed(Response response) {
                            super.onSucceed(response);
                            // Replaces the list with the data parsed from the string form of the
                            // response data.
                            supportLanguagelist = new Gson().fromJson(response.getData() + "", new TypeToken<List<SupportLanguage>>() {
                            }.getType());
                            setLanguageSelectorPopupto(v);
                        }
                    }.execute();
                } else {
                    setLanguageSelectorPopupto(v);
                }

            }
        });
        // Same on-demand load as the target button, but opens the source picker.
        binding.from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (supportLanguagelist.isEmpty()) {
                    //获取转译语言
                    new TranslateLanguageSupportList() {
                        @Override
                        public void onSucceed(Response response) {
                            super.onSucceed(response);
                            supportLanguagelist = new Gson().fromJson(response.getData() + "", new TypeToken<List<SupportLanguage>>() {
                            }.getType());
                            setLanguageSelectorPopupfrom(v);
                        }
                    }.execute();
                } else {
                    setLanguageSelectorPopupfrom(v);
                }

            }
        });
        binding.text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change takes a new sequence number. An empty field also takes one, so
                // replies still pending for the old text are dropped.
                final int seq = ++transSeq;
                // With no text left, the translation is cleared at once and no request is sent.
                if (binding.text.getText().toString().equals("")) {
                    binding.texttrans.setText("");
                    return;
                }
                // Every text change starts its own translation request. Replies may arrive in any
                // order, and only the reply to the latest change is shown.
                IExecutors.asyncExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the field again on the worker thread, so the request carries the
                        // text as it is when it runs. The picked names are turned into language
                        // codes by whatinvaluetList.
                        new TranslateATB(binding.text.getText().toString(), whatinvaluetList(myselectfrom), whatinvaluetList(myselectto)) {
                            @Override
                            public void onSucceed(Response result) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The progress view is reset before the sequence check, so
                                        // a stale reply still hides it.
                                        stopprocess();
                                        if (seq != transSeq) {
                                            return;
                                        }
                                        // A reply without data shows the "重新选择" hint in the
                                        // translation field.
                                        if (result.getData() == null) {
                                            binding.texttrans.setText("重新选择");
                                        } else {
                                            binding.texttrans.setText(result.getData() + "");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFails(String msg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        stopprocess();
                                    }
                                });
                            }
                        }.execute();
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // All these keys insert fixed text through fhclick; fh8, fh25 and fh26 get their own
        // handlers below.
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

        // Backspace: removes the one character before the cursor and updates the recognizer base
        // text.
        binding.fh8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = binding.text.getSelectionStart();
                Editable editable = binding.text.getEditableText();
                // With the cursor at the start there is nothing before it to delete.
                if (index == 0) {
                    return;
                }
                editable.delete(index - 1, index);
                result = binding.text.getText().toString();
            }
        });
        // Space key: goes through insert(), so a cursor at the end or no cursor appends.
        binding.fh25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insert(binding.text.getSelectionStart(), " ");
                result = binding.text.getText().toString();
            }
        });
        // Newline key: works the same way as the space key.
        binding.fh26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insert(binding.text.getSelectionStart(), "\n");
                result = binding.text.getText().toString();
            }
        });
        // When the field gains focus, any system keyboard that came up with it is hidden;
        // selectBoard() shows it again when the keyboard tab is picked.
        binding.text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager im = (InputMethodManager) binding.text.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im != null) {
                        im.hideSoftInputFromWindow(binding.text.getWindowToken(), 0);
                    }
                }
            }

        });
        // Keyboard tab: shows the system keyboard and hides the voice panel.
        binding.keybo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SELECT_BOARD = 0;
                selectBoard();
            }
        });
        // Voice tab: shows the voice panel and hides the system keyboard.
        binding.voicebo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SELECT_BOARD = 1;
                selectBoard();
            }
        });
        // Recognition language can't change while recording, because fetchParams reads MSELECT
        // only when a session starts.
        binding.selectWhere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRecord_State == RECORD_ING) {
                    DialogAlert.showToastTopInfo("正在转写中,请停止后再切换!");
                    return;
                }
                // Switches to the voice panel first if the keyboard is showing.
                if (SELECT_BOARD == 0) {
                    SELECT_BOARD = 1;
                    selectBoard();
                }
                // The picker dialog opens 200 ms after the switch and is given the bottom bar's
                // height.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogAlert.show_realtime_where(RealTimeTranslateActivity.this, binding.bottombar.getHeight(), MSELECT, new DialogAlert.onSelect() {
                            @Override
                            public void onSelect(int position) {
                                // Stores the choice for the next session and updates the label;
                                // positions 0 to 3 match the pid cases in fetchParams.
                                MSELECT = position;
                                switch (position) {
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
            }
        });
        // Builds one WAV file from every recorded segment and uploads it together with the
        // translated text.
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is refused while recording, because the current segment's file is added
                // to the list only when the recognizer exits.
                if (mRecord_State == RECORD_ING) {
                    DialogAlert.showToastTopInfo("请先停止录音!");
                    return;
                }
                if (pcmlists.isEmpty()) {
                    DialogAlert.showToastTopInfo("暂未识别呢!");
                    return;
                }
                // Names the file with a timestamp so that each save writes a new file in the cache
                // directory.
                File file = new File(FileUtil.getCacheDir(context) + System.currentTimeMillis() + "merg.wav");
                //合并所有pcm文件
                PcmUtil.mergePcmFiles(file, pcmlists);
                //转换为WAV格式
                if (file.exists()) {
                    //写wav头
                    WavUtils.writeHeader(file, WavUtils.generateWavFileHeader((int) file.length(), 16000, 1, 16));
                } else {
                    //文件存储失败
                    DialogAlert.showToastTopFail("文件存储失败，请检查权限!");
                    // Stops here when merging produced no file, so nothing is uploaded.
                    return;
                }
                // The upload runs inside the loading dialog's callback and is given the dialog so
                // it can dismiss it.
                DialogAlert.show_loading(context, "正在上传~", new DialogAlert.onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        //走上传流程
                        new PostAddNTranslate(file.getName(), file, binding.texttrans.getText().toString()) {
                            @Override
                            public void onSucceed(MainRecord record) {
                                dialog.dismiss();
                                // Posts a RecordEvent so that other screens subscribed on EventBus
                                // can react to the new record.
                                EventBus.getDefault().post(RecordEvent.getInstance(true));
                                // The export dialog's button closes this screen.
                                DialogAlert.show_export(context, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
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
            }
        });
    }

    /**
     * Starts one recognition session on the Baidu event manager, with the parameters serialized to
     * JSON.
     */
    private void startAsr() {
        Map<String, Object> params = fetchParams();
        Log.i("TAG", "设置的start输入参数：" + params.keySet());
        asr.send("asr.start", new Gson().toJson(params), null, 0, 0);
    }

    /**
     * Creates a new timestamped PCM file for each session, so segments never overwrite each other.
     * It also picks the recognition model from MSELECT.
     */
    private Map<String, Object> fetchParams() {
        nowFile = new File(FileUtil.getCacheDir(context) + System.currentTimeMillis() + ".pcm");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("accept-audio-data", true);
        params.put("outfile", nowFile.getAbsolutePath());
        params.put("enable.long.speech", true);
        params.put("accept-audio-volume", "false");
        // Each picker position maps to its own pid. A value outside 0 to 3 sends no pid at all.
        switch (MSELECT) {
            case 1:
                params.put("pid", "17372");
                break;
            case 2:
                params.put("pid", "16372");
                break;
            case 3:
                params.put("pid", "1837");
                break;
            case 0:
                params.put("pid", "15373");
                break;
        }
        // The app id and both keys come from BaiduAuthUtil on every start.
        params.put("appid", BaiduAuthUtil.getAppId());
        params.put("key", BaiduAuthUtil.getAk());
        params.put("secret", BaiduAuthUtil.getSk());
        return params;
    }

    /**
     * Sends the stop command to the recognizer; any final result and onAsrExit arrive afterwards
     * through the listener.
     */
    protected void stopAsr() {
        asr.send("asr.stop", null, null, 0, 0);
    }

    /**
     * Asks the bottom bar to lay out again whenever the soft keyboard opens or closes.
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
    /**
     * Base text that the recognizer callbacks restore before inserting the current utterance.
     * Manual edits must update it, or the next partial result would undo them.
     */
    private String result = "";
    /**
     * Insertion point of the utterance being recognized, or -1 between utterances; a partial
     * result snapshots the text and cursor when this is -1.
     */
    private int indexstart = -1;
    /**
     * Generation counter for translation requests: only a reply whose number still matches is
     * applied.
     */
    private int transSeq = 0;
    /**
     * Selected input board: 0 for the system keyboard, 1 for the voice panel.
     */
    private int SELECT_BOARD = 0;

    /**
     * Sets up the recognizer, shows the default language names, starts loading the language list,
     * and sizes the symbol keys once they are laid out.
     */
    @Override
    public void initAction() {
        // The recognizer must exist before any start, and onDestroy unregisters the listener
        // registered here.
        initAsr();
        binding.from.setText(myselectfrom);
        binding.to.setText(myselectto);
        // Preloads the language list; failures have no handler, and the picker buttons retry while
        // the list is empty.
        new TranslateLanguageSupportList() {
            @Override
            public void onSucceed(Response response) {
                supportLanguagelist = new Gson().fromJson(response.getData() + "", new TypeToken<List<SupportLanguage>>() {
                }.getType());
            }
        }.execute();
        new SoftKeyBroadManager(binding.root).addSoftKeyboardStateListener(softKeyboardStateListener);
        binding.text.setCursorVisible(true);//设置输入框中的光标为可见状态
        // Posted so that fh24 already has a measured height when the other keys are sized from it.
        binding.fh24.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams p25 = binding.fh26.getLayoutParams();
                // The newline key spans three rows plus 10 dp of spacing; for example, a 48 px row
                // and 30 px for 10 dp give 174 px. The space and backspace keys take one row each.
                p25.height = binding.fh24.getHeight() * 3 + Tool.dpToPx(context, 10);
                binding.fh26.setLayoutParams(p25);
                ViewGroup.LayoutParams p = binding.fh25.getLayoutParams();
                p.height = binding.fh24.getHeight();
                binding.fh25.setLayoutParams(p);
                ViewGroup.LayoutParams p2 = binding.fh8.getLayoutParams();
                p2.height = binding.fh24.getHeight();
                binding.fh8.setLayoutParams(p2);
                // Focuses the field with the cursor at the start, then applies the current board,
                // the keyboard by default.
                binding.text.requestFocus();
                binding.text.setSelection(0);
                selectBoard();
            }
        });
        //禁用系统键盘
        try {
            // Calls setShowSoftInputOnFocus(false) by reflection so that focusing the field does
            // not bring up the system keyboard on its own. Any failure is only printed.
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(binding.text, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the chosen board and slides the indicator under its tab.
     */
    private void selectBoard() {
        switch (SELECT_BOARD) {
            case 0:
                //show自带键盘
                binding.voicekeybo.setVisibility(View.GONE);
                binding.text.requestFocus();
                Tool.showInputMethod(this, binding.text);
                // The indicator is centred in the tab over a 30 dp span; for example, a tab at
                // left 100 px and 200 px wide with 30 dp = 90 px gives 100 + 55 = 155.
                binding.indicator.animate()
                        .translationX(binding.keybo.getLeft() + (binding.keybo.getWidth() - Tool.dpToPx(context, 30)) / 2)
                        .setDuration(300)
                        .setInterpolator(new AnticipateInterpolator())
                        .start();
                break;
            case 1:
                binding.voicekeybo.setVisibility(View.VISIBLE);
                Tool.hideSoftKeyboard(this);
                binding.indicator.animate()
                        .translationX(binding.voicebo.getLeft() + (binding.voicebo.getWidth() - Tool.dpToPx(context, 30)) / 2)
                        .setDuration(300)
                        .setInterpolator(new AnticipateInterpolator())
                        .start();
                break;
        }
    }

    /**
     * Same insert-or-append rule as fhclick, and returns the resulting text so callers can store
     * it in result.
     */
    public String insert(int index, String res) {
        Editable editable = binding.text.getEditableText();
        if (index >= 0 && index < editable.length()) {
            editable.insert(index, res);
        } else {
            editable.append(res);
        }
        return binding.text.getText().toString();
    }

    /**
     * Works from the current cursor, not from the given index, and does nothing when the cursor is
     * at the start.
     */
    public void delete(int index) {
        int cursor = binding.text.getSelectionStart();
        Editable editable = binding.text.getEditableText();
        if (cursor == 0) {
            return;
        }
        editable.delete(cursor - 1, cursor);
    }

    /**
     * Shows the progress view in place of the translation icon while a translation request is
     * running.
     */
    public void startprocess() {
        binding.transition.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
    }

    public void stopprocess() {
        binding.transition.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * 百度语音识别
     */
    EventManager asr;
    /**
     * Static, so the picked recognition language is shared by every instance and survives
     * recreating the screen. It starts at 0.
     */
    private static int MSELECT;

    /**
     * Creates the event manager and attaches the single listener that handles every recognition
     * callback.
     */
    private void initAsr() {
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(yourListener);
    }

    /**
     * 语音识别结果回调
     */
    RealTimeEventListener yourListener = new RealTimeEventListener(new IRecogListener() {
        // Only the partial, final, audio and exit callbacks do work; the other callbacks are left
        // empty.
        @Override
        public void onAsrReady() {

        }

        @Override
        public void onAsrBegin() {
            //识别开始的时候
        }

        @Override
        public void onAsrEnd() {
            //识别结束的时候 用户说话结束
        }

        // Shows recognized text live: it restores the base text and inserts the partial result at
        // the saved point, so each new partial replaces the previous one and does not stack.
        @Override
        public void onAsrPartialResult(String[] results, RecogResult recogResult) {
            // The first partial of an utterance saves the field text and cursor as the base.
            if (indexstart == -1) {
                result = binding.text.getText().toString();
                indexstart = binding.text.getSelectionStart();
            }
            // Each setText fires the text watcher, so every partial result also sends a
            // translation request.
            binding.text.setText(result);
            if (indexstart > 0 && indexstart < binding.text.getEditableText().length()) {
                binding.text.setSelection(indexstart);
            }
            // For example, with base "ab" and the cursor at 1, partial "x" gives "axb", and the
            // later partial "xy" gives "axyb" with the cursor at 3.
            insert(indexstart, results[0]);
            binding.text.setSelection(indexstart + results[0].length());
        }

        // Final result of an utterance: it is inserted like a partial and then kept in the base
        // text.
        @Override
        public void onAsrFinalResult(String[] results, RecogResult recogResult) {
            //最终结果
            if (indexstart == -1) {
                result = binding.text.getText().toString();
                indexstart = binding.text.getSelectionStart();
            }
            binding.text.setText(result);
            insert(indexstart, results[0]);
            // Making the final text the new base keeps it when the next utterance starts.
            result = binding.text.getText().toString();
            binding.text.setSelection(indexstart + results[0].length());
            // Resetting to -1 makes the next partial take a new snapshot at the cursor.
            indexstart = -1;
        }

        @Override
        public void onAsrFinish(RecogResult recogResult) {

        }

        @Override
        public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult) {
            //识别错误的时候
        }

        @Override
        public void onAsrLongFinish() {

        }

        @Override
        public void onAsrVolume(int volumePercent, int volume) {

        }

        // Feeds the raw audio bytes to the waveform view while recording.
        @Override
        public void onAsrAudio(byte[] data, int offset, int length) {

            binding.dataView.addData(data);
        }

        // After a session ends, the waveform is cleared and the session's PCM file, if it was
        // written, is added to the segments merged on save.
        @Override
        public void onAsrExit() {
            //识别结束的时候
            binding.dataView.clear();
            //加入片段列表
            if (nowFile.exists()) {
                // Compares absolute paths so the same session file is listed only once, even if
                // exit is reported more than once.
                boolean iscontain = false;
                for (File file : pcmlists) {
                    if (file.getAbsolutePath().equals(nowFile.getAbsolutePath())) {
                        iscontain = true;
                    }
                }
                if (!iscontain) {
                    pcmlists.add(nowFile);
                }
            }
        }

        @Override
        public void onOfflineLoaded() {

        }

        @Override
        public void onOfflineUnLoaded() {

        }

        @Override
        public void onAsrOnlineNluResult(String nluResult) {

        }
    }
    );

    /**
     * Unregisters the recognizer listener before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        asr.unregisterListener(yourListener);
        super.onDestroy();
    }

    /**
     * Once a task exists, leaving the screen ends recognition and sends a stop for that task,
     * whatever the reply turns out to be.
     */
    @Override
    protected void onPause() {
        //有任务时停止识别并结束任务
        if (task == null) {
            // No task was ever started, so there is nothing to stop.
            super.onPause();
        } else {
            //停止录音
            binding.recordWaiting.setVisibility(View.GONE);
            binding.record.animate().scaleX(1f).scaleY(1).setDuration(300).start();
            binding.record.setImageResource(R.drawable.ic_start_record);
            binding.record.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8981F7")));
            // The state and UI are reset right away, without waiting for the server, and this also
            // ends the timer thread.
            mRecord_State = RECORD_ED;
            stopAsr();
            // A failed stop has no handler here; on success the user is synced again to refresh
            // the voice usage.
            new PostRealTimeTransferStop(task.getUid(), binding.texttrans.getText().toString()) {
                @Override
                public void onSucceed(VoiceTask task) {
                    //更新用户数据
                    new SyncUser(SharedPreferencesUtil.getString("username", ""), SharedPreferencesUtil.getString("token", "")).execute();
                }
            }.execute();
            super.onPause();
        }
    }

    /**
     * Opens the source-language picker. The first time it builds a new popup; after the popup has
     * been closed once through its close button, it reuses the stored window.
     */
    private void setLanguageSelectorPopupfrom(View v) {
        // The popup is stored only by the close-button handler, so until then every tap builds a
        // fresh popup.
        if (mPopupWindowsfrom != null) {//弹出窗已创建
            if (v.getVisibility() == View.GONE) {
                mPopupWindowsfrom.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
            } else {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                if (mPopupWindowsfrom != null) {
                    mPopupWindowsfrom.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            }
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // On the reuse path the window is dimmed by setting its alpha to 0.7.
            params.alpha = 0.7f;
            window.setAttributes(params);
            // Scrolls the picker to the current source language, or to the first entry if the name
            // is not in the list.
            addressSelectorfrom.setSelected(indexWhatList(myselectfrom));
        } else {
            // A new popup fills the width and takes 30% of the screen height; fromlistener wires
            // up its contents.
            int height = getResources().getDisplayMetrics().heightPixels;
            CommonPopWindow.newBuilder().setView(R.layout.pop_picker_selector_bottom)
                    .setAnimationStyle(R.style.BottomDialog_Animation)
                    .setBackgroundDrawable(new BitmapDrawable())
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, Math.round(height * 0.3f))
                    .setViewOnClickListener(fromlistener)
                    .setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f)
                    .setBackgroundDrawable(new ColorDrawable(999999))
                    .build(this)
                    .showAsBottom(v);
        }
    }

    /**
     * Target-language version of the source picker: the same caching and sizing, using
     * mPopupWindowsto and tolistener.
     */
    private void setLanguageSelectorPopupto(View v) {
        if (mPopupWindowsto != null) {//弹出窗已创建
            if (v.getVisibility() == View.GONE) {
                mPopupWindowsto.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
            } else {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                if (mPopupWindowsto != null) {
                    mPopupWindowsto.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            }
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 0.7f;
            window.setAttributes(params);
            addressSelectorto.setSelected(indexWhatList(myselectto));
        } else {
            int height = getResources().getDisplayMetrics().heightPixels;
            CommonPopWindow.newBuilder().setView(R.layout.pop_picker_selector_bottom)
                    .setAnimationStyle(R.style.BottomDialog_Animation)
                    .setBackgroundDrawable(new BitmapDrawable())
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, Math.round(height * 0.3f))
                    .setViewOnClickListener(tolistener)
                    .setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f)
                    .setBackgroundDrawable(new ColorDrawable(999999))
                    .build(this)
                    .showAsBottom(v);
        }
    }

    /**
     * Display names of the default source and target languages; whatinvaluetList turns them into
     * codes.
     */
    private String myselectfrom = "自动检测";
    private String myselectto = "英文";
    //源语言选择器的回调监听
    public CommonPopWindow.ViewClickListener fromlistener = new CommonPopWindow.ViewClickListener() {
        // Fills the new source picker with the language list and records each scroll choice in
        // myselectfrom. The choice is applied only when the close button is pressed.
        @Override
        public void getChildView(PopupWindow mPopupWindow, View mView, int layoutResId) {
            switch (layoutResId) {
                case R.layout.pop_picker_selector_bottom:
                    TextView img_guanbi = mView.findViewById(R.id.img_guanbi);
                    addressSelectorfrom = mView.findViewById(R.id.address);
                    addressSelectorfrom.setData(supportLanguagelist);
                    addressSelectorfrom.setSelected(indexWhatList(myselectfrom));
                    addressSelectorfrom.setOnSelectListener(new PickerScrollView.onSelectListener() {
                        @Override
                        public void onSelect(SupportLanguage pickers) {
                            myselectfrom = pickers.getWhat();
                        }
                    });
                    img_guanbi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Keeps this popup so that later taps show it again and do not build a
                            // new one.
                            mPopupWindowsfrom = mPopupWindow;
                            mPopupWindow.dismiss();
                            binding.from.setText(myselectfrom);
                            // Shows the new name on the button and translates the current text
                            // again with the new pair.
                            switchTransfer();
                        }
                    });
                    break;
            }
        }
    };


    //目标语言选择器的回调监听
    public CommonPopWindow.ViewClickListener tolistener = new CommonPopWindow.ViewClickListener() {
        // Target picker setup: the same flow as the source picker, but it writes myselectto.
        @Override
        public void getChildView(PopupWindow mPopupWindow, View mView, int layoutResId) {
            switch (layoutResId) {
                case R.layout.pop_picker_selector_bottom:
                    TextView img_guanbi = mView.findViewById(R.id.img_guanbi);
                    addressSelectorto = mView.findViewById(R.id.address);
                    addressSelectorto.setData(supportLanguagelist);
                    addressSelectorto.setSelected(indexWhatList(myselectto));
                    addressSelectorto.setOnSelectListener(new PickerScrollView.onSelectListener() {
                        @Override
                        public void onSelect(SupportLanguage pickers) {
                            myselectto = pickers.getWhat();
                        }
                    });
                    img_guanbi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Keeps this popup for reuse, applies the chosen target and translates
                            // again.
                            mPopupWindowsto = mPopupWindow;
                            mPopupWindow.dismiss();
                            binding.to.setText(myselectto);
                            switchTransfer();
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Translates the current text again after a language change, showing progress until any reply
     * arrives.
     */
    public void switchTransfer() {
        // Takes a new sequence number, so replies still pending from earlier typing are ignored.
        final int seq = ++transSeq;
        startprocess();
        IExecutors.asyncExecutor().execute(new Runnable() {
            @Override
            public void run() {
                new TranslateATB(binding.text.getText().toString(), whatinvaluetList(myselectfrom), whatinvaluetList(myselectto)) {
                    @Override
                    public void onSucceed(Response result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                stopprocess();
                                if (seq != transSeq) {
                                    return;
                                }
                                if (result.getData() == null) {
                                    DialogAlert.showToastTopFail("无法识别文本语言，请检查目标所选语言!");
                                    binding.texttrans.setText("重新选择");
                                } else {
                                    // A successful reply is shown followed by two line breaks,
                                    // which the text-watcher path does not add.
                                    binding.texttrans.setText(result.getData() + "" + "\n\n");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFails(String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                stopprocess();
                            }
                        });
                    }
                }.execute();
            }
        });
    }

    /**
     * Finds a language's position by its display name; 0 is returned when the name is missing, so
     * the picker falls back to the first entry.
     */
    public int indexWhatList(String ishave) {
        for (SupportLanguage item : supportLanguagelist) {
            if (item.getWhat().equals(ishave)) {
                return supportLanguagelist.indexOf(item);
            }
        }
        return 0;
    }

    /**
     * Turns a display name into the code sent to the translator.
     */
    public String whatinvaluetList(String ishave) {
        for (SupportLanguage item : supportLanguagelist) {
            if (item.getWhat().equals(ishave)) {
                return item.getValue();
            }
        }
        // Names not in the list, including any lookup before the list has loaded, fall back to
        // "auto".
        return "auto";
    }

}
