package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.ActivityAudioTransferEPreviewBinding;
import com.solrinor.hlrecord.executor.mainrecord.MainRecordTransferUpdate;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.Tool;

/**
 * The transcript of a record from My files. start: 0 done, 1 failed, 2 running (polled every 5 s),
 * 3 no text yet; vocalselectfile submits the record (again) for transcription.
 */
public class AudioTransferEPrewActivity extends BaseActivity<ActivityAudioTransferEPreviewBinding> {

    private MainRecord record;
    private CountDownTimer count;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        record = new Gson().fromJson(getIntent().getStringExtra("MainRecord"), MainRecord.class);
        binding.title.setText("转写详情");
        binding.taskName.setText(record.getName());
        // Types 5 and 8 keep the duration in milliseconds.
        long duration = record.getType() == 5 || record.getType() == 8 ? record.getDuration() / 1000 : record.getDuration();
        binding.duration.setText(duration + "s");
        show();
        if (record.getStart() == 2) {
            startListen();
        }
    }

    private void show() {
        binding.loading.setVisibility(record.getStart() == 2 ? View.VISIBLE : View.GONE);
        switch (record.getStart()) {
            case 0:
                binding.state.setImageResource(R.drawable.ic_color_ok);
                binding.start.setText("转写完成");
                binding.txtResult.setText(record.getResult());
                break;
            case 1:
                binding.state.setImageResource(R.drawable.ic_color_error);
                binding.start.setText("转写失败");
                binding.txtResult.setText("");
                break;
            case 2:
                binding.start.setText("正在转写");
                binding.msg.setText("正在转写中,请稍候~");
                binding.txtResult.setText("");
                break;
            default:
                binding.start.setText("未转写");
                binding.txtResult.setText("");
                break;
        }
    }

    private void startListen() {
        if (count != null) {
            count.cancel();
        }
        count = new CountDownTimer(180000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                new MainRecordTransferUpdate(record.getUid()) {
                    @Override
                    public void onSucceed(MainRecord data) {
                        if (isDestroyed()) {
                            return;
                        }
                        record = data;
                        show();
                        if (data.getStart() != 2) {
                            count.cancel();
                        }
                    }

                    @Override
                    public void onFails(String msg) {
                        count.cancel();
                    }
                }.execute();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.CopyToClipBoard(context, binding.txtResult.getText().toString());
                DialogAlert.showToastTopSuccess("已复制到剪贴板!");
            }
        });
        binding.vocalselectfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                if (record.getStart() == 2) {
                    DialogAlert.showToastTopInfo("任务正在转写中,请稍候!");
                    return;
                }
                DialogAlert.show_loading(context, "正在上传中~", new DialogAlert.onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        NoUiTask.get().httpRecordTransfer(AudioTransferEPrewActivity.this, dialog, record.getUid(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (!isDestroyed()) {
                                    startListen();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }
}
