/*
 * Fetches VIP information for a username. It uses HttpGetWithHeader instead of the plain GET the
 * other user executors use. A code of 0 passes the whole Response to onSucceed unparsed, and a
 * nonzero code or transport error goes to onFails.
 */
package com.solrinor.hlrecord.executor.user;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class UserVipInfo implements IExecutor<Response> {
    private String username;

    public UserVipInfo(String username) {
        this.username = username;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata(){
        HashMap<String,String> map = new HashMap<>();
        map.put("username",username);
        // The header variant of the client is used here. The query still carries only the
        // username.
        HttpClient.HttpGetWithHeader("https://api.recorder.example/user/getVipInfo"+ Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response result) {
                // A nonzero code sends msg to onFails. Nothing is cached, so callers must take the
                // data from onSucceed.
                if (result.getCode() != 0){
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
