/*
 * Requests the translation service's support-language list with a GET. When the code is 0 it
 * passes the whole Response, unconverted, to onSucceed; otherwise the message goes to onFails.
 */
package com.solrinor.hlrecord.executor.translate;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

public class TranslateLanguageSupportList implements IExecutor<Response> {

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HttpClient.HttpGetWithHeader("https://api.voicerecorder.example/transfer/getSupportLanguageList", Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response result) {
                // No decoding of data happens here, so a subclass reads it from the Response
                // itself.
                if (result.getCode() != 0) {
                    onFails(result.getMsg());
                    return;
                }
                onSucceed(result);
            }
        });
    }

    @Override
    public void onSucceed(Response response) {

    }

    @Override
    public void onFails(String msg) {

    }
}
