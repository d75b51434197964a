/*
 * Fetches the list of transformat records with a GET and hands it to onSucceed as a List of
 * Transformat. A transport exception's message or a nonzero reply's message goes to onFails
 * instead.
 */
package com.solrinor.hlrecord.executor.transformat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.Transformat;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class RequestTransformat implements IExecutor<List<Transformat>> {
    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        String url = "https://api.voicerecorder.example/audio/getTransformat";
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

                // Round-tripping through JSON with a TypeToken lets Gson build Transformat
                // elements, which it could not learn from List.class alone because of generic type
                // erasure.
                Gson gson = new Gson();
                String json = gson.toJson(result.getData());

                List<Transformat> transformatList = gson.fromJson(json, new TypeToken<List<Transformat>>() {
                }.getType());
                // If data is missing, toJson yields the text null and fromJson returns null, so an
                // empty list is substituted and onSucceed never receives null.
                if (transformatList == null) {
                    transformatList = new ArrayList<>();
                }

                onSucceed(transformatList);
            }
        });
    }

    /**
     * Empty hooks; results are visible only to a subclass that overrides them.
     */
    @Override
    public void onSucceed(List<Transformat> items) {

    }

    @Override
    public void onFails(String msg) {

    }
}
