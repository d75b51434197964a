/*
 * Asks the server to send an SMS to a phone number. execute puts the phone into a GET query, and
 * the callback calls onSucceed on code 0 and onFails otherwise. Nothing is stored or posted.
 */
package com.solrinor.hlrecord.executor.user;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class UserSendSms implements IExecutor<Response> {
    private String phone;

    public UserSendSms(String phone) {
        this.phone = phone;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata(){
        HashMap<String,String> map = new HashMap<>();
        map.put("phone",phone);
        HttpClient.HttpGet("https://api.recorder.example/user/sendSms"+ Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response result) {
                // A nonzero code is reported through its message. A transport exception is
                // reported through e.getMessage(), which can be null.
                if (result.getCode() != 0){
                    onFails(result.getMsg());
                    return;
                }
                onSucceed(result);
            }
        });
    }

    /**
     * Empty here, so success has no effect unless a subclass overrides it.
     */
    @Override
    public void onSucceed(Response data) {

    }

    @Override
    public void onFails(String msg) {

    }
}
