/*
 * Uploads a local file as a multipart POST and turns the server's reply into an AudioGet. The
 * request carries the file under the form field "file" with the given filename, plus username and
 * Auth_Token headers read from SharedPreferencesUtil. JsonCallback parses the body as a Response.
 * Code 0 yields an AudioGet for onSucceed, while a nonzero code or a transport error sends a
 * message to onFails.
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

public class PostAudioGetLocal implements IExecutor<AudioGet> {
    private String filename;
    private File file;

    public PostAudioGetLocal(String filename, File file) {
        this.filename = filename;
        this.file = file;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        String url = "https://api.recorder-service.example/audio/getVideoWav";
        // Missing stored values give empty strings, so the headers are always present even before
        // a login has saved them.
        OkHttpUtils.post()
                .url(url)
                .addFile("file", filename, file)
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))
                .build()
                .execute(new JsonCallback<Response>(Response.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or parse errors reported by OkHttpUtils arrive here; the message may be
                // null.
                onFails(e.getMessage());
            }

            @Override
            public void onResponse(Response response, int id) {
                if (response.getCode() != 0) {
                    onFails(response.getMsg());
                    return;
                }
                // The data is re-serialized to JSON and parsed as AudioGet, converting whatever
                // generic form it holds into the typed bean; null data gives the JSON "null", so
                // onSucceed then receives null.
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
