package com.solrinor.hlrecord.util;

import android.content.Context;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.BackAudio;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads app assets.
 */
public class Assert {
    /**
     * The background-music catalogue, assets/back_audio.json.
     */
    public static BackAudio getBack(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("back_audio.json"), "UTF-8")) {
            return new Gson().fromJson(reader, BackAudio.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
