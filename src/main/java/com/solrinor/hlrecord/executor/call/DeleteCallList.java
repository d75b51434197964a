/*
 * Asks the server to delete several calls in one GET by sending their ids as a single JSON array
 * parameter. On a zero code the response data is turned into text and passed to onSucceed.
 * Non-zero codes and transport errors pass a message to onFails.
 */
package com.solrinor.hlrecord.executor.call;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.List;

public class DeleteCallList implements IExecutor<String> {

    private List<String> callids;

    public DeleteCallList(List<String> callids) {
        this.callids = callids;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap map = new HashMap<>();
        // The id list is serialised to a JSON array, so ids a and b are sent as
        // callidstr=["a","b"]; a null list serialises to "null".
        map.put("callidstr", new Gson().toJson(callids));
        HttpClient.HttpGetWithHeader("https://api.callrecord.example/call/deleteCall" + Tool.getParamsStr(map),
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
                        // String concatenation turns whatever data holds into text, so null data
                        // is delivered as the string "null" rather than as a failure.
                        onSucceed("" + response.getData());
                    }
                });
    }

    @Override
    public void onFails(String s) {
    }

    @Override
    public void onSucceed(String s) {
    }

}
