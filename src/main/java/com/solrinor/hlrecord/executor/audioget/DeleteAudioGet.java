/*
 * Asks the server to delete the single audio entry identified by uid, sending it as a query
 * parameter on a GET made through HttpGetWithHeader. Code 0 passes the response data to onSucceed
 * as a string. A nonzero code passes the server msg to onFails, and a request exception passes its
 * message there. Both hooks are empty, so results matter only when they are overridden.
 */
package com.solrinor.hlrecord.executor.audioget;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class DeleteAudioGet implements IExecutor<String> {
    private String uid;

    public DeleteAudioGet(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // The query string is built by Tool.getParamsStr from the map, which holds only the uid
        // entry.
        String url = "https://api.recorder-service.example/audio/deleteAudioGet" + Tool.getParamsStr(map);
        HttpClient.HttpGetWithHeader(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() != 0) {
                    onFails(response.getMsg());
                    return;
                }
                // String concatenation turns any data into text; null data arrives as the
                // four-letter string "null".
                onSucceed(response.getData() + "");
            }

            @Override
            public void onFail(Exception e) {
                // The exception message can itself be null, in which case onFails receives null.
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
