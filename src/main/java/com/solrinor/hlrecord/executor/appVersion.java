/*
 * Requests version information with a plain GET and routes the outcome through the IExecutor
 * hooks. A response with code 0 goes whole to onSucceed. A nonzero code sends the server's msg to
 * onFails, and a transport exception sends its message there too. Both hooks are empty here, so a
 * caller sees a result only by overriding them.
 */
package com.solrinor.hlrecord.executor;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

public class appVersion implements IExecutor<Response> {

    public appVersion() {
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        String url = "https://api.recorder-service.example/app/version?tag=android";
        HttpClient.HttpGet(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                // A nonzero code counts as failure even though the HTTP exchange itself succeeded.
                if (response.getCode() != 0) {
                    onFails(response.getMsg());
                    return;
                }
                onSucceed(response);
            }

            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }
        });
    }

    @Override
    public void onSucceed(Response response) {

    }

    @Override
    public void onFails(String message) {

    }
}
