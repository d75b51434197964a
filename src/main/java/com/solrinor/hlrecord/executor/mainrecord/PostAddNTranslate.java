/*
 * Uploads a file together with a result text as one multipart POST to the main addNTranslate
 * endpoint and parses the reply into a MainRecord. The constructor keeps the file, its part name
 * and the text; execute() sends them with the username and Auth_Token headers, and the callback
 * ends in onFails with a message or onSucceed with the record.
 */
package com.solrinor.hlrecord.executor.mainrecord;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.Call;

public class PostAddNTranslate implements IExecutor<MainRecord> {

    /**
     * Text sent next to the file, URL-encoded first and then added as the "result" form field.
     */
    private String result;
    private String filename;
    private File file;

    public PostAddNTranslate(String filename, File file, String result) {
        this.filename = filename;
        this.file = file;
        this.result = result;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // The one-argument URLEncoder.encode uses the default charset and throws
        // NullPointerException on a null result; "a b" goes out as "a+b". Each timeout is 50 * 60
        // * 1000 = 3,000,000 ms, or 50 minutes.
        OkHttpUtils.post()
                .url("https://api.recorder.example/main/addNTranslate")
                .addFile("file", filename,file)
                .addParams("result", URLEncoder.encode(result))
                .addHeader("username", SharedPreferencesUtil.getString("username",""))
                .addHeader("Auth_Token",
                        SharedPreferencesUtil.getString("token",""))
                .build()
                .connTimeOut(50 * 60 * 1000)
                .readTimeOut(50 * 60 * 1000)
                .writeTimeOut(50 * 60 * 1000)
                .execute(new JsonCallback<Response>(Response.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception's message is reported, and it can be null.
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response response, int id) {
                        // Any non-zero code sends the server's msg to onFails and stops.
                        if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                        // data is turned back into JSON so Gson can map it onto MainRecord by
                        // field name; null data yields a null record passed to onSucceed.
                        String json = "" + new Gson().toJson(response.getData());
                        MainRecord dataEntity = new Gson().fromJson(json, MainRecord.class);
                        onSucceed(dataEntity);
                    }
                });
    }


    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(MainRecord data) {

    }

}
