/*
 * Requests deletion of several audio entries in one GET through HttpGetWithHeader, sending the
 * whole uid list as a single JSON-encoded query parameter. Code 0 forwards the response data to
 * onSucceed as text. A nonzero code forwards the server msg to onFails, and a request exception
 * forwards its message there. Both hooks are empty here.
 */
package com.solrinor.hlrecord.executor.audioget;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeleteAudioGetList implements IExecutor<String> {
    private List<String> uids;

    public DeleteAudioGetList(List<String> uids) {
        this.uids = uids;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        Map<String, String> map = new HashMap<>();
        Gson gson = new Gson();
        // Gson serializes the list as a JSON array, so uids a and b become ["a","b"] in one uidstr
        // value; a null list serializes as "null".
        map.put("uidstr", gson.toJson(uids));
        String url = "https://api.recorder-service.example/audio/deleteAudioGetList" + Tool.getParamsStr(map);
        HttpClient.HttpGetWithHeader(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() != 0) {
                    onFails(response.getMsg());
                    return;
                }
                // Null data becomes the string "null" through concatenation rather than a null
                // argument.
                onSucceed(response.getData() + "");
            }

            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }
        });
    }

    @Override
    public void onSucceed(String data) {
    }

    @Override
    public void onFails(String message) {

    }
}
