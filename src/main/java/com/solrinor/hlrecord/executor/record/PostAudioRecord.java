/*
 * Uploads an audio file as a new record in a multipart POST and hands back the created Record.
 * execute calls requestdata. A transport error or a non-zero code goes to onFails. On code zero,
 * the data field is read again as a Record and passed to onSucceed.
 */
package com.solrinor.hlrecord.executor.record;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Record;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class PostAudioRecord implements IExecutor<Record> {

    private File file;
    private String filename;
    private int type;

    /**
     * type is sent as the type form field after conversion to text, so 2 is posted as "2".
     */
    public PostAudioRecord(String filename, File file, int type) {
        this.filename = filename;
        this.file = file;
        this.type = type;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // Both headers are read from stored preferences and fall back to an empty value when
        // nothing is stored.
        OkHttpUtils.post()
                .url("https://api.recordapp.example/record/add")
                .addFile("file", filename, file)
                .addParams("type", type + "")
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

                        Gson gson = new Gson();
                        // The data is written back to JSON and read again as a Record, which turns
                        // whatever object getData returns into the typed bean. If data is null,
                        // Gson reads "null" back as null, and that null is passed on.
                        Record record = gson.fromJson(gson.toJson(response.getData()) + "", Record.class);

                        onSucceed(record);
                    }
                });
    }

    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(Record data) {

    }
}
