/*
 * Retrieves the call-record list from the getRecord endpoint with a parameterless GET through
 * HttpClient.HttpGetWithHeader. On a zero code the data is decoded into a List of CallTask and
 * delivered to onSucceed, with absent data becoming an empty list. Non-zero codes report the
 * server's msg to onFails, and transport errors report the exception message.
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

public class CallGetRecord implements IExecutor<List<CallTask>> {

    public CallGetRecord() {
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HttpClient.HttpGetWithHeader("https://api.callrecord.example/call/getRecord",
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
                        // The data is serialised and parsed again with a TypeToken so the list
                        // elements become CallTask objects.
                        List<CallTask> list = new Gson().fromJson(jsonstr, new TypeToken<List<CallTask>>() {
                        }.getType());
                        // A null result is swapped for an empty list, keeping onSucceed free of
                        // null lists.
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
