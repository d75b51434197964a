/*
 * Uploads an audio file with its separation details in a multipart POST and returns the Separate
 * the server creates. The constructor captures every field, and execute calls requestdata to send
 * them. Transport errors and non-zero codes go to onFails. The data of a code-zero reply is
 * converted into a Separate for onSucceed.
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

public class AddSeparation implements IExecutor<Separate> {

    /**
     * sid is sent as the id form field, while the other string fields go out unchanged under their
     * own names.
     */
    private String sid;
    private File file;
    private String filename;
    private String type;
    private String namelist;
    private String duration;
    private String size;

    public AddSeparation(String sid, String filename, File file, String type, String namelist, String duration, String size) {
        this.sid = sid;
        this.filename = filename;
        this.file = file;
        this.type = type;
        this.namelist = namelist;
        this.duration = duration;
        this.size = size;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // Connect, read and write timeouts are each set to 3,000,000 ms, about 50 minutes, so long
        // uploads are not cut off early. The username and Auth_Token headers come from stored
        // preferences, with empty fallbacks.
        OkHttpUtils.post()
                .url("https://api.recordapp.example/audio/addSeparation")
                .addFile("file", filename, file)
                .addParams("type", type)
                .addParams("id", sid)
                .addParams("namelist", namelist)
                .addParams("duration", duration)
                .addParams("size", size)
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))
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
                        // Writing the data to JSON and reading it back converts it into a typed
                        // Separate. If data is null, the result is null.
                        Separate separate = gson.fromJson(gson.toJson(response.getData()) + "", Separate.class);

                        onSucceed(separate);
                    }
                });
    }

    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(Separate data) {

    }
}
