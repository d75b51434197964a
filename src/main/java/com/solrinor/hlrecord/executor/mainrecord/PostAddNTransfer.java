/*
 * Uploads a file together with a result text as one multipart POST to the main addNTransfer
 * endpoint and parses the reply into a MainRecord. The constructor stores the file, its part name
 * and the text; execute() sends the request with the username and Auth_Token headers, and the
 * callback ends in onFails with a message or onSucceed with the record.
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

public class PostAddNTransfer implements IExecutor<MainRecord> {

    /**
     * Text sent beside the file; it is URL-encoded before being added as a form field.
     */
    private String result;
    private String filename;
    private File file;

    public PostAddNTransfer(String filename, File file, String result) {
        this.filename = filename;
        this.file = file;
        this.result = result;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // URLEncoder.encode with one argument uses the platform default charset and throws
        // NullPointerException for a null result, so result must be set; for example "a b" is sent
        // as "a+b".
        OkHttpUtils.post()
                .url("https://api.recorder.example/main/addNTransfer")
                .addFile("file", filename, file)
                .addParams("result", URLEncoder.encode(result))
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .addHeader("Auth_Token",
                        SharedPreferencesUtil.getString("token", ""))
                .build()
                .connTimeOut(50 * 60 * 1000)
                .readTimeOut(50 * 60 * 1000)
                .writeTimeOut(50 * 60 * 1000)
                .execute(new JsonCallback<Response>(Response.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The failure reaches the caller only as the exception's message, which
                        // may be null.
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response response, int id) {
                        // A non-zero code forwards the server's msg and leaves data unparsed.
                        if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                        // Re-serializing data lets Gson bind it to MainRecord by field name; when
                        // data is null the text is "null" and onSucceed gets a null record.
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
