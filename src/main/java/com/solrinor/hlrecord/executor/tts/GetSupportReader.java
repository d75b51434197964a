/*
 * Requests the support list from the text endpoint with a GET. When the code is 0 it passes the
 * whole Response to onSucceed, and otherwise the message goes to onFails.
 */
package com.solrinor.hlrecord.executor.tts;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

public class GetSupportReader implements IExecutor<Response> {

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        String url = "https://api.voicerecorder.example/text/getSupportList";
        // Goes through HttpGet rather than HttpGetWithHeader, the helper the other GET executors
        // here call.
        HttpClient.HttpGet(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response result) {
                if (result.getCode() != 0) {
                    onFails(result.getMsg());
                    return;
                }
                onSucceed(result);
            }
        });
    }

    @Override
    public void onSucceed(Response data) {
    }

    @Override
    public void onFails(String msg) {
    }
}
