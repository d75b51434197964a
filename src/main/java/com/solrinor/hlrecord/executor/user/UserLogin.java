/*
 * Signs a user in with a username and an SMS code. execute puts both values into a GET query. The
 * callback treats a transport exception or a nonzero response code as failure and sends the
 * message to onFails. On code 0 it maps the LoginReturn payload onto a new User, including the
 * space, voice and call quotas. It saves the User, username and token under the keys "user",
 * "username" and "token", then posts an AvatorEvent and calls onSucceed.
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

public class UserLogin implements IExecutor<Response> {
    private String username;
    private String sms;

    public UserLogin(String username, String sms) {
        this.username = username;
        this.sms = sms;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata(){
        HashMap<String,String> map = new HashMap<>();
        map.put("username",username);
        map.put("sms",sms);
        // The values go into the query exactly as passed to the constructor.
        HttpClient.HttpGet("https://api.recorder.example/user/login"+ Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response result) {
                // A nonzero code stops here. For example, code 3 with msg "wrong code" reaches
                // onFails("wrong code"), and the stored user is left untouched.
                if (result.getCode() != 0){
                    onFails(result.getMsg());
                    return;
                }
                // The data is re-serialised and parsed as LoginReturn because the payload is read
                // through the generic Response type.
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
                SharedPreferencesUtil.putString("user",new Gson().toJson(user));
                SharedPreferencesUtil.putString("username",lr.getUsername());
                // The token stored is the one the server returned for this login.
                SharedPreferencesUtil.putString("token",lr.getToken());
                // The event carries the same User instance whose JSON was just saved.
                EventBus.getDefault().post(AvatorEvent.getInstance(user));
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
