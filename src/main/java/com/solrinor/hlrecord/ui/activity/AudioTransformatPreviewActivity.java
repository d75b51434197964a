package com.solrinor.hlrecord.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.ActivityAudioTransformatPreviewBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.mainrecord.ExportAudioTransformat;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Preview of a converted file (extras "uid" of the job, "path" of the local file), with export to my
 * files limited to logged-in members. Built like AudioDenoisePreviewActivity.
 */
public class AudioTransformatPreviewActivity extends BaseActivity<ActivityAudioTransformatPreviewBinding> {

    String uid;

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
                        new ExportAudioTransformat(uid) {
                            @Override
                            public void onSucceed(MainRecord record) {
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
    public void initAction() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        }
        uid = getIntent().getStringExtra("uid");
        binding.preview.setPath(getIntent().getStringExtra("path"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.preview.stopPlayer();
    }
}
