/*
 * Fetches the record list with a GET request and delivers it to onSucceed as a List of Record, or
 * sends an error message to onFails. A transport error or a non-zero code counts as failure.
 */
package com.solrinor.hlrecord.executor.record;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.Record;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class RequestRecord implements IExecutor<List<Record>> {

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HttpClient.HttpGetWithHeader("https://api.recordapp.example/record/getRecord", Response.class, new HttpCallback<Response>() {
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
                // A TypeToken keeps the element type, so entries become Record beans rather than
                // untyped maps.
                List<Record> rs = gson.fromJson(r, new TypeToken<List<Record>>() {
                }.getType());

                // Null data parses to null, so it is replaced with an empty list and onSucceed
                // never receives null.
                if (rs == null) rs = new ArrayList<>();

                onSucceed(rs);
            }
        });
    }

    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(List<Record> data) {

    }
}
