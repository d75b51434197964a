/*
 * Signs in as a visitor under a given username. execute URL-encodes the name into a GET query. On
 * code 0, the callback copies the LoginReturn payload's phone, name, type, VIP and space and voice
 * quota fields into a new User. It saves that User with the returned username and token, posts an
 * AvatorEvent and calls onSucceed. A nonzero code or a transport error goes to onFails with a
 * message.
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

import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserVisitor implements IExecutor<Response> {
    private String username;

    public UserVisitor(String username) {
        this.username = username;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata(){
        HashMap<String,String> map = new HashMap<>();
        // The one-argument encode uses the platform default charset, so for example "a b&c"
        // becomes "a+b%26c". That stops spaces or ampersands from splitting the query.
        map.put("username", URLEncoder.encode(username));
        HttpClient.HttpGet("https://api.recorder.example/user/visitor"+ Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response result) {
                // For code 4 with msg "busy", onFails("busy") is called and nothing below runs.
                if (result.getCode() != 0){
                    onFails(result.getMsg());
                    return;
                }
                // Round-tripping through Gson converts the loosely typed data into a LoginReturn.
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
                // The User is stored before the username and token, and all three are stored
                // before the event is posted.
                SharedPreferencesUtil.putString("user",new Gson().toJson(user));
                SharedPreferencesUtil.putString("username",lr.getUsername());
                SharedPreferencesUtil.putString("token",lr.getToken());
                EventBus.getDefault().post(AvatorEvent.getInstance(user));
                // The raw Response is passed on, so a subclass overriding onSucceed must parse the
                // data again if it needs it.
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
