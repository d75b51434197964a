/*
 * Loads the current user's list of call tasks from the getMine endpoint; the request carries no
 * parameters of its own. On a zero code the data is decoded as a List of CallTask and passed to
 * onSucceed. Non-zero codes and transport errors go to onFails.
 */
package com.solrinor.hlrecord.executor.call;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.CallTask;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class CallGetMine implements IExecutor<List<CallTask>> {

    public CallGetMine() {
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HttpClient.HttpGetWithHeader("https://api.callrecord.example/call/getMine",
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
                        // The TypeToken preserves the element type; parsing with a plain List
                        // class would produce generic maps instead of CallTask objects.
                        List<CallTask> list = new Gson().fromJson(jsonstr, new TypeToken<List<CallTask>>() {
                        }.getType());
                        // Absent data parses to null and is replaced by an empty list, so an empty
                        // result counts as success and onSucceed never receives null.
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
