/*
 * Sends a parameterless GET to the clearBind endpoint through HttpClient.HttpGetWithHeader and
 * reports only whether it worked. A zero response code calls onSucceed, while a non-zero code or a
 * transport exception calls onFails with a message. No payload is read.
 */
package com.solrinor.hlrecord.executor.call;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

public class CallClearBind implements IExecutor<String> {

    public CallClearBind() {
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HttpClient.HttpGetWithHeader("https://api.callrecord.example/phone/clearBind",
                Response.class, new HttpCallback<Response>() {

                    @Override
                    public void onFail(Exception e) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response response) {
                        if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                        // Any data in the response is ignored; an empty string is passed only to
                        // signal success.
                        onSucceed("");
                    }
                });
    }

    @Override
    public void onFails(String s) {
    }

    @Override
    public void onSucceed(String s) {
    }
}
