package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.ActivityCallRecordPreviewBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.mainrecord.ExportCallRecord;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.widget.AudioPreview;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Plays and exports a call's recording (extras "callid", "url", "CallRecord" = the downloaded file);
 * export, for logged-in members, adds it to the user's files.
 */
public class CallRecordPreviewActivity extends BaseActivity<ActivityCallRecordPreviewBinding> {

    private String path;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        path = getIntent().getStringExtra("CallRecord");
        binding.title.setText("通话录音");
        binding.preview.setPath(path).setDensity(getResources().getDisplayMetrics().density).startPreView();
        binding.preview.addOnPlayPauseListener(new AudioPreview.onPlayPauseListener() {
            @Override
            public void isPlaying(boolean is) {
                binding.play.setImageResource(is ? R.mipmap.cut_pause : R.mipmap.cut_play);
            }
        });
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.preview.onPlay(1);
            }
        });
        binding.export.setOnClickListener(new View.OnClickListener() {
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
                DialogAlert.show_loading(context, "导出中~", new DialogAlert.onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        File file = new File(path);
                        new ExportCallRecord(file.getName(), file) {
                            @Override
                            public void onSucceed(MainRecord data) {
                                dialog.dismiss();
                                EventBus.getDefault().post(RecordEvent.getInstance(true));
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
                                DialogAlert.showToastTopFail("导出失败:" + msg);
                            }
                        }.execute();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.preview.onDestroy();
    }
}
