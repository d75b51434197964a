/*
 * Fetches the speech records with a GET and hands them to onSucceed as a List of hc. A transport
 * exception's message or a nonzero reply's message goes to onFails.
 */
package com.solrinor.hlrecord.executor.tts;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.hc;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class GetMySpeech implements IExecutor<List<hc>> {
    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        String url = "https://api.voicerecorder.example/text/getSpeech";
        HttpClient.HttpGetWithHeader(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response result) {
                if (result.getCode() != 0) {
                    onFails(result.getMsg());
                    return;
                }

                Gson gson = new Gson();
                String json = gson.toJson(result.getData());

                // The TypeToken carries the element type that erasure would otherwise lose, so
                // Gson builds hc elements instead of generic maps.
                List<hc> data = gson.fromJson(json, new TypeToken<List<hc>>() {
                }.getType());

                // Missing data becomes the text null after toJson and null after fromJson, so an
                // empty list is substituted and onSucceed never receives null.
                if (data == null) {
                    data = new ArrayList<>();
                }

                onSucceed(data);
            }
        });
    }

    /**
     * Empty hooks; results are visible only to a subclass that overrides them.
     */
    @Override
    public void onSucceed(List<hc> data) {
    }

    @Override
    public void onFails(String msg) {
    }
}
