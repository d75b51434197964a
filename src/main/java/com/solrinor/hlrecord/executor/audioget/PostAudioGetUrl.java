/*
 * Asks the server to fetch audio from a remote URL instead of an uploaded file. The URL goes as
 * the form parameter urlin in a POST, with username and Auth_Token headers taken from
 * SharedPreferencesUtil. JsonCallback parses the reply as a Response. Code 0 leads to onSucceed
 * with an AudioGet built from the data, and any other code or a transport error leads to onFails.
 */
package com.solrinor.hlrecord.executor.audioget;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.AudioGet;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class PostAudioGetUrl implements IExecutor<AudioGet> {
    private String urlin;
    private File file;

    public PostAudioGetUrl(String urlin) {
        this.urlin = urlin;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        String url = "https://api.recorder-service.example/audio/getVideoWavFromUrl";
        // The headers fall back to empty strings when nothing is stored under username or token.
        OkHttpUtils.post()
                .url(url)
                .addParams("urlin", urlin)
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))
                .build()
                .execute(new JsonCallback<Response>(Response.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFails(e.getMessage());
            }

            @Override
            public void onResponse(Response response, int id) {
                if (response.getCode() != 0) {
                    onFails(response.getMsg());
                    return;
                }
                // Re-serializing the data and parsing it as AudioGet yields the typed bean; null
                // data produces a null AudioGet.
                AudioGet audioGet = new Gson().fromJson("" + new Gson().toJson(response.getData()), AudioGet.class);
                onSucceed(audioGet);
            }
        });
    }

    @Override
    public void onSucceed(AudioGet audioGet) {
    }

    @Override
    public void onFails(String message) {
    }
}
