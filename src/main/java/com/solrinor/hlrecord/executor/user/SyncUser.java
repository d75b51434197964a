/*
 * Refreshes the stored user profile from the server. execute sends the username and token as GET
 * query parameters. The callback sends a transport error or a nonzero code to onFails. Otherwise
 * it rebuilds a User from the reply and saves it in SharedPreferencesUtil with the returned
 * username and token. It then posts an AvatorEvent and calls onSucceed. Both hooks have empty
 * bodies here, so only the event or a subclass override reacts to the outcome.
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

public class SyncUser implements IExecutor<Response> {
    private String username;
    private String token;

    public SyncUser(String username, String token) {
        this.username = username;
        this.token = token;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata(){
        HashMap<String,String> map = new HashMap<>();
        map.put("username",username);
        map.put("token",token);
        // Tool.getParamsStr turns the map into the query string. Since execute is void, the result
        // only ever arrives through this callback.
        HttpClient.HttpGet("https://api.recorder.example/user/syncUser"+ Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                // A transport exception is passed on by its message alone, which Java leaves null
                // for exceptions built without one.
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response result) {
                // Any nonzero code counts as failure. For example, code 1 with msg "expired" calls
                // onFails("expired") and returns before anything is stored or posted.
                if (result.getCode() != 0){
                    onFails(result.getMsg());
                    return;
                }
                // The data payload is written back to JSON and parsed again as LoginReturn, which
                // turns whatever form Response holds it in into typed getters.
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
                // The saved token comes from the reply, not from the token field this request
                // sent.
                SharedPreferencesUtil.putString("token",lr.getToken());
                EventBus.getDefault().post(AvatorEvent.getInstance(user));
                // onSucceed runs last and gets the raw Response, not the User built above.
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
