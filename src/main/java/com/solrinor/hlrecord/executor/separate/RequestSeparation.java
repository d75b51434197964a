/*
 * Fetches the separation list with a GET request and hands it to onSucceed as a List of Separate,
 * or sends an error message to onFails. Only code 0 counts as success.
 */
package com.solrinor.hlrecord.executor.separate;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.Separate;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class RequestSeparation implements IExecutor<List<Separate>> {

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HttpClient.HttpGetWithHeader("https://api.recordapp.example/audio/getSeparation", Response.class,
                new HttpCallback<Response>() {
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

                        Gson gson = new Gson();
                        String r = gson.toJson(response.getData());
                        // The anonymous TypeToken subclass captures List of Separate, so each
                        // element is built as a Separate bean instead of a generic map.
                        List<Separate> rs = gson.fromJson(r, new TypeToken<List<Separate>>() {
                        }.getType());

                        // Null data parses to null. Replacing it with an empty list lets callers
                        // iterate the result without a null check.
                        if (rs == null) rs = new ArrayList<>();

                        onSucceed(rs);
                    }
                });
    }

    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(List<Separate> data) {

    }
}
