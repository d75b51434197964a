/*
 * Lets the user play the audio before and after gain and export the result. initAction loads the
 * "before" and "after" paths from the intent into the two previews and keeps the record id. Export
 * requires login and a user type other than "0". It then runs ExportDnoise for that id under a
 * loading dialog and posts a RecordEvent on success. onDestroy stops both previews.
 */
package com.solrinor.hlrecord.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.ActivityAudioGainPreviewBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.mainrecord.ExportDnoise;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class AudioGainPreviewActivity extends BaseActivity<ActivityAudioGainPreviewBinding> {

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
                // With no saved user, the screen shows a top toast and goes to login. This check
                // comes before getUserType is called.
                if (SharedPreferencesUtil.getUser() == null){
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }

                // Type "0" users get the membership alert and no export.
                if (SharedPreferencesUtil.getUser().getUserType().equals("0")){
                    DialogAlert.show_alert_vip(context);
                    return;
                }



                DialogAlert.show_loading(context, "导出中~", new DialogAlert.onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        // Exports by the uid read in initAction. Each outcome dismisses the
                        // loading dialog before showing its own message.
                        new ExportDnoise(uid) {

                            @Override
                            public void onSucceed(MainRecord map) {
                                dialog.dismiss();
                                // The event with true lets subscribers know a record changed. The
                                // export dialog's button closes this screen.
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
                                DialogAlert.showToastTopFail("导出失败:"+msg);
                            }
                        }.execute();
                    }
                });
            }




        });


    }


    String uid;
    String path;

    @Override
    public void initAction() {
        // Over-scroll decoration applies only below Android 12.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.S){
            OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        }


        // uid identifies the record to export, and path holds the same "after" file that preview1
        // plays.
        uid = getIntent().getStringExtra("uid");
        path = getIntent().getStringExtra("after");

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        // preview plays the "before" file and preview1 the "after" file.
        binding.preview.setPath(getIntent().getStringExtra("before"));
        binding.preview1.setPath(getIntent().getStringExtra("after"));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both players are stopped on destroy so no audio outlives the activity.
        binding.preview.stopPlayer();
        binding.preview1.stopPlayer();
    }
}
