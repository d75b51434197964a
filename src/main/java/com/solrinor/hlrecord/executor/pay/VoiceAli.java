/*
 * Sends a GET to the alivoice endpoint with the stored user's username and the constructor's type
 * as query parameters. It reports the whole Response to onSucceed when its code is 0, or a message
 * to onFails. Both hooks are empty here, so callers override them; execute starts the request.
 */
package com.solrinor.hlrecord.executor.pay;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class VoiceAli implements IExecutor<Response>{
    private String type;

    public VoiceAli(String type) {
        this.type = type;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> params = new HashMap<>();
        // The username is read when execute runs, not when the object is built.
        params.put("username", SharedPreferencesUtil.getUser().getUsername());
        params.put("type", type);
        HttpClient.HttpGetWithHeader("https://api.recordapp.example/pay/alivoice" + Tool.getParamsStr(params), Response.class, new HttpCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Non-zero codes go to onFails with the server message; code 0 forwards the
                // Response unparsed.
                if (response.getCode() != 0){
                    onFails(response.getMsg());
                }else {
                    onSucceed(response);
                }
            }

            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }
        });
    }

    @Override
    public void onFails(String s) {}

    @Override
    public void onSucceed(Response response) {}
}
