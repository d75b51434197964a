/*
 * Previews one speech item that arrives as Gson JSON in the "speech" intent extra. initAction
 * fills the views and gives the player the local audio path stored in SharedPreferences under the
 * item's URL. The export button checks login and user type first. For eligible users it shows a
 * loading dialog and runs ExportSpeech with the item's uid. A successful export posts a
 * RecordEvent on the default EventBus and shows a dialog whose button closes this screen.
 * onDestroy stops the player.
 */
package com.solrinor.hlrecord.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.hc;
import com.solrinor.hlrecord.databinding.ActivityAudioHcPreviewBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.mainrecord.ExportSpeech;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class AudioHcPreviewActivity extends BaseActivity<ActivityAudioHcPreviewBinding> {
    private hc speech;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null user means not logged in, so a toast is shown and the login screen is
                // opened instead of exporting.
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                } else {
                    // User type "0" gets the VIP prompt instead of the export.
                    if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                        DialogAlert.show_alert_vip(context);
                    } else {
                        DialogAlert.show_loading(context, "导出中~", new DialogAlert.onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                // speech must already be set by initAction. The request is
                                // identified only by the item's uid.
                                new ExportSpeech(speech.getUid()) {
                                    @Override
                                    public void onSucceed(MainRecord record) {
                                        dialog.dismiss();
                                        // Posted before the export dialog so any subscriber on the
                                        // default bus learns of the new record even if the user
                                        // leaves without pressing the dialog button.
                                        EventBus.getDefault().post(RecordEvent.getInstance(true));
                                        DialogAlert.show_export(context, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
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
                }
            }
        });
    }

    @Override
    public void initAction() {
        this.speech = new Gson().fromJson(getIntent().getStringExtra("speech"),hc.class);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The path was written by AudioHcListActivity just before it launched this screen. An
        // empty string is passed if no entry exists.
        binding.preview.setPath(SharedPreferencesUtil.getString(speech.getUrl(),""));

        Tool.imgbyurl(context,speech.getAvator(),binding.avator);
        binding.type.setText(speech.getType());
        binding.des.setText(speech.getDes());
        binding.text.setText(speech.getText());
        binding.time.setText(speech.getTime());

        // The bounce decorator is added only below API 31, since Android 12 and later draw their
        // own stretch overscroll.
        if (Build.VERSION.SDK_INT < 31) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback after the base teardown so audio does not continue once the screen is
        // closed.
        binding.preview.stopPlayer();
    }
}
