/*
 * Starts the main transfer operation for the record with the given uid by posting uid as a form
 * field with the username and Auth_Token headers. Unlike the upload requests, no timeouts are set,
 * so the library's defaults apply. On code 0 the reply's data is passed on as text; otherwise the
 * server's msg or the error message goes to onFails.
 */
package com.solrinor.hlrecord.executor.mainrecord;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class MainRecordTransfer implements IExecutor<String> {

    private String uid;

    public MainRecordTransfer(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        OkHttpUtils.post()
                .url("https://api.recorder.example/main/transfer")
                .addParams("uid", uid)
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .addHeader("Auth_Token",
                        SharedPreferencesUtil.getString("token", ""))
                .build()
                .execute(new JsonCallback<Response>(Response.class) {
                    // Timeouts and connection errors both end here, carrying only the exception's
                    // message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response response, int id) {
                        // A non-zero code is treated as failure regardless of data.
                        if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                        // Null data becomes the text "null" through string concatenation.
                        onSucceed(response.getData() + "");
                    }
                });
        
    }
    
    @Override
    public void onFails(String msg) {
    }

    @Override
    public void onSucceed(String data) {

    }

}
