/*
 * Loads the list of call tasks matching one "who" value through a GET with
 * HttpClient.HttpGetWithHeader. A zero code leads to the data being decoded into a typed List of
 * CallTask, which is passed to onSucceed. A non-zero code or transport error passes a message to
 * onFails. Everything happens asynchronously after execute returns.
 */
package com.solrinor.hlrecord.executor.call;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.CallTask;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CallGetMineWith implements IExecutor<List<CallTask>> {

    private String who;

    public CallGetMineWith(String who) {
        this.who = who;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap map = new HashMap<>();
        // who is sent as a query parameter built by Tool.getParamsStr.
        map.put("who", who);
        HttpClient.HttpGetWithHeader("https://api.callrecord.example/call/getWtih" + Tool.getParamsStr(map),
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
                        String jsonstr = new Gson().toJson(response.getData());
                        // TypeToken keeps the List element type so each entry becomes a CallTask
                        // rather than a generic map.
                        List<CallTask> list = new Gson().fromJson(jsonstr, new TypeToken<List<CallTask>>() {
                        }.getType());
                        // Null data becomes an empty list, so "no matches" reaches onSucceed
                        // rather than onFails.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        onSucceed(list);
                    }
                });
    }

    @Override
    public void onFails(String s) {
    }

    @Override
    public void onSucceed(List<CallTask> list) {
    }

}
