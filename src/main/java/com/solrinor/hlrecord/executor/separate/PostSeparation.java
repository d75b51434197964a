/*
 * Uploads an audio file for separation in a multipart POST and returns the resulting Separate.
 * execute calls requestdata. Transport errors and non-zero codes go to onFails. The data of a
 * code-zero reply is converted to a Separate for onSucceed.
 */
package com.solrinor.hlrecord.executor.separate;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.Separate;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class PostSeparation implements IExecutor<Separate> {

    /**
     * type is sent as the type form field in text form, so 3 is posted as "3".
     */
    private int type;
    private File file;
    private String filename;

    public PostSeparation(int type,String filename,File file) {
        this.type = type;
        this.filename = filename;
        this.file = file;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // The 3,000,000 ms timeouts, about 50 minutes each, leave room for slow uploads. The
        // username and Auth_Token headers are read from stored preferences, with empty fallbacks.
        OkHttpUtils.post()
                .url("https://api.recordapp.example/audio/Separation")
                .addFile("file", filename, file)
                .addParams("type", type + "")
                .addHeader("username", SharedPreferencesUtil.getString("username",""))
                .addHeader("Auth_Token",SharedPreferencesUtil.getString("token",""))
                .build()
                .connTimeOut(3000000L)
                .readTimeOut(3000000L)
                .writeTimeOut(3000000L)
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

                        Gson gson = new Gson();
                        // Unlike the lookup by uid, null data is not checked here, so onSucceed
                        // may receive null.
                        Separate separate = gson.fromJson(gson.toJson(response.getData()) + "",Separate.class);

                        onSucceed(separate);
                    }
                });
    }

    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(Separate separate) {

    }
}
