/*
 * Looks up a single call task by its id with a GET through HttpClient.HttpGetWithHeader and
 * decodes the response's data as a CallTask. The request runs asynchronously. A zero code with
 * usable data reaches onSucceed, while transport errors, non-zero codes and empty data all reach
 * onFails, each with its own message.
 */
package com.solrinor.hlrecord.executor.call;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.CallTask;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class CallGetCall implements IExecutor<CallTask> {

    private String callid;

    public CallGetCall(String callid) {
        this.callid = callid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap map = new HashMap<>();
        // The id travels as the callid query parameter built by Tool.getParamsStr.
        map.put("callid", callid);
        HttpClient.HttpGetWithHeader("https://api.callrecord.example/call/getCall" + Tool.getParamsStr(map),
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
                        // A JSON round trip converts the generic data object into a CallTask; null
                        // data comes back as null and is reported as a failure.
                        CallTask task = new Gson().fromJson(new Gson().toJson(response.getData()), CallTask.class);
                        if (task == null) {
                            onFails("获取失败!");
                            return;
                        }
                        onSucceed(task);
                    }
                });
    }

    @Override
    public void onFails(String s) {
    }

    @Override
    public void onSucceed(CallTask task) {
    }
}
