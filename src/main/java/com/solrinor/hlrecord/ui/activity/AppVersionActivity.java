/*
 * Shows the version screen and compares the installed version code with the one the appVersion
 * request returns. initAction shows a fixed label and, on success, reveals the hasUpdate badge
 * when the server code is higher. The update button sends the same request again through
 * checkUpdate, which instead opens a dialog offering the download address. Both paths turn the
 * response into App with a Gson round trip, and both only log failures.
 */
package com.solrinor.hlrecord.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.App;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.databinding.ActivityAppVersionBinding;
import com.solrinor.hlrecord.databinding.DialogUpdateAlertBinding;
import com.solrinor.hlrecord.executor.appVersion;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.BarUtils;
import com.solrinor.hlrecord.util.Tool;

public class AppVersionActivity extends BaseActivity<ActivityAppVersionBinding> {

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
        BarUtils.transparentNavBar(mActivity);
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });
    }

    @Override
    public void initAction() {
        // The label is a fixed string and is not read from the installed package.
        binding.version.setText("1.0");

        new appVersion() {
            @Override
            public void onSucceed(Response mResponse) {
                // Writing getData back to JSON and parsing it as App turns whatever object the
                // response holds into the App bean.
                App mApp = new Gson().fromJson(new Gson().toJson(mResponse.getData()), App.class);
                int versionCode =   Tool.getPackageVersionCode(context,"com.solrinor.hlrecord");
                if (versionCode == -1){
                    // installed version unknown, nothing to compare
                }else {
                    // parseInt throws on a non-numeric server code. For example, a server code of
                    // "12" against installed 11 shows the badge, while an equal or lower server
                    // code leaves it hidden.
                    if ((Integer.parseInt(mApp.getVersionCode()) > versionCode) ){
                        binding.hasUpdate.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFails(String msg) {
                Log.e("TAG", "onFails: "+msg );
            }
        }.execute();
    }


    /**
     * Sends a fresh version request on every tap and builds a new dialog only when the server code
     * is strictly higher; otherwise the tap shows nothing.
     */
    private void checkUpdate() {
        new appVersion() {
            @Override
            public void onSucceed(Response mResponse) {
                App mApp = new Gson().fromJson(new Gson().toJson(mResponse.getData()), App.class);

                int versionCode =   Tool.getPackageVersionCode(context,"com.solrinor.hlrecord");
                if (versionCode == -1){
                    // installed version unknown, nothing to compare
                }else {
                    if ((Integer.parseInt(mApp.getVersionCode()) > versionCode) ){
                        Dialog mDialog = new Dialog(context);
                        DialogUpdateAlertBinding mDialogUpdateAlertBinding = DialogUpdateAlertBinding.inflate(LayoutInflater.from(context));
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mDialog.setContentView(mDialogUpdateAlertBinding.getRoot());
                        mDialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
                        // setContentView comes first because it attaches the root view and gives
                        // it the layout params edited here. Width is the screen width minus
                        // Tool.dpToPx of 90, and height wraps the content.
                        ViewGroup.LayoutParams mLayoutParams = mDialogUpdateAlertBinding.getRoot().getLayoutParams();
                        mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mLayoutParams.width = Tool.getScreenWidth(context) - Tool.dpToPx(context, 90);
                        mDialogUpdateAlertBinding.getRoot().setLayoutParams(mLayoutParams);
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.show();

                        // The texts are filled after show(), and each "%n" in the app log becomes
                        // a real line break.
                        mDialogUpdateAlertBinding.tv1.setText("检测到最新版本:"+mApp.getAppVersion());
                        mDialogUpdateAlertBinding.msg.setText(mApp.getAppLog().replaceAll("%n","\n"));
                        mDialogUpdateAlertBinding.update.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the download address with ACTION_VIEW, so the system picks
                                // the app that handles it.
                                Uri uri = Uri.parse(mApp.getAppHttpUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFails(String msg) {
                Log.e("TAG", "onFails: "+msg );
            }
        }.execute();


    }

}
