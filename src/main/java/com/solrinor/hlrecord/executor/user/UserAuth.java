/*
 * Checks a token with the server and, on success, makes the reply the current user. execute sends
 * only the token as a GET parameter. A transport error or a nonzero code goes to onFails with a
 * message. Otherwise a User is copied field by field from the LoginReturn payload and stored as
 * JSON next to the returned username and token. An AvatorEvent carrying that User is posted, and
 * then onSucceed receives the raw Response.
 */
package com.solrinor.hlrecord.executor.user;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.LoginReturn;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.User;
import com.solrinor.hlrecord.event.AvatorEvent;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserAuth implements IExecutor<Response> {
    private String token;

    public UserAuth(String token) {
        this.token = token;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata(){
        HashMap<String,String> map = new HashMap<>();
        map.put("token",token);
        HttpClient.HttpGet("https://api.recorder.example/user/auth"+ Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                // e.getMessage() may be null, so onFails can receive null here.
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response result) {
                // Nothing is saved when the code is nonzero: code 2 with msg "invalid" ends at
                // onFails("invalid").
                if (result.getCode() != 0){
                    onFails(result.getMsg());
                    return;
                }
                // A Gson round trip: serialising the untyped data and reading it back as
                // LoginReturn gives typed access to the phone, quota and token fields.
                String json = new Gson().toJson(result.getData());
                LoginReturn lr = new Gson().fromJson(json, LoginReturn.class);
                User user = new User();
                user.setPhone(lr.getPhone());
                user.setUsername(lr.getUsername());
                user.setUserType(lr.getUserType());
                user.setUserVipUni(lr.getUserVipUni());
                user.setSpaceLimit(lr.getSpaceLimit());
                user.setUseSpace(lr.getUseSpace());
                user.setVoiceLimit(lr.getVoiceLimit());
                user.setUseVoice(lr.getUseVoice());
                user.setCallLimit(lr.getCallLimit());
                user.setUseCall(lr.getUseCall());
                // All three preference keys are written before the event goes out and before
                // onSucceed is called.
                SharedPreferencesUtil.putString("user",new Gson().toJson(user));
                SharedPreferencesUtil.putString("username",lr.getUsername());
                SharedPreferencesUtil.putString("token",lr.getToken());
                EventBus.getDefault().post(AvatorEvent.getInstance(user));
                onSucceed(result);
            }
        });
    }

    @Override
    public void onSucceed(Response data) {

    }

    /**
     * Empty here, so failures are dropped unless a subclass overrides this method.
     */
    @Override
    public void onFails(String msg) {

    }
}
