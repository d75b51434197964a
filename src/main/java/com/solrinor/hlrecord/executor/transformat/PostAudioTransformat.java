/*
 * Uploads one audio file as a multipart POST and turns the server's reply into a Transformat. The
 * upload carries the file under the part name file with the given display name, plus the file's
 * absolute path as originalPath. It also sends username and token headers read from
 * SharedPreferencesUtil, which fall back to empty strings. A transport error or a nonzero reply
 * code goes to onFails; otherwise the data field is converted and handed to onSucceed.
 */
package com.solrinor.hlrecord.executor.transformat;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.Transformat;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class PostAudioTransformat implements IExecutor<Transformat> {

    /**
     * Sent as the multipart filename, so it may differ from the file's name on disk.
     */
    private String filename;
    private File file;

    public PostAudioTransformat(String name, File file) {
        filename = name;
        this.file = file;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {

        OkHttpUtils.post().url("https://api.voicerecorder.example/audio/addTransformat")
                .addFile("file", filename, file)
                .addParams("originalPath", file.getAbsolutePath())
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
                        // The data field is serialized back to JSON and parsed again so that
                        // whatever type Response holds for it is rebuilt as a Transformat.
                        Gson oldGson = new Gson();
                        String dataJson = "" + oldGson.toJson(response.getData());

                        Gson newGson = new Gson();
                        Transformat item = newGson.fromJson(dataJson, Transformat.class);

                        onSucceed(item);
                    }
                });
    }

    /**
     * Empty, like onFails below; a subclass overrides these to receive the result.
     */
    @Override
    public void onSucceed(Transformat item) {

    }

    @Override
    public void onFails(String msg) {

    }
}
