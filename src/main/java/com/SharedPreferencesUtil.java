package com;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.User;

/**
 * App-wide preferences, all static. init(Context) must run first (the Application calls it).
 */
public class SharedPreferencesUtil {
    private static final String NAME = "hlrecord";
    private static final String PLAY_MODE = "play_mode";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The logged-in user, stored as Gson JSON under "user". Logout writes "", so an empty or
     * missing value means nobody is logged in and null is returned.
     */
    public static User getUser() {
        String json = sp.getString("user", "");
        if (json.equals("")) {
            return null;
        }
        return new Gson().fromJson(json, User.class);
    }

    public static String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * AudioPlayer.DEFAULT 0 (循环播放, the default), RANDOM 1 (随机播放), LOOP 2 (单曲重复).
     */
    public static int getPlayMode() {
        return sp.getInt(PLAY_MODE, 0);
    }

    public static void savePlayMode(int mode) {
        sp.edit().putInt(PLAY_MODE, mode).apply();
    }
}
