package com.solrinor.hlrecord;

import android.app.Application;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.util.AudioSearcher;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Sets up what the code needs before first use: preferences, the current-activity tracking behind
 * Tool.getCurrentActivity, the shared HTTP client (which applies the backend setting), the player,
 * the background task helper and the local audio list.
 */
public class HlApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesUtil.init(this);
        Tool.init(this);
        OkHttpUtils.initClient(HttpClient.getClient());
        AudioPlayer.get().init(this);
        NoUiTask.get().init(this);
        AudioSearcher.get().init(this);
    }
}
