/*
 * Looks up one separation by uid with a GET request and delivers it as a Separate to onSucceed.
 * Transport errors, non-zero codes and an empty result all end in onFails, so onSucceed only
 * receives a non-null object.
 */
package com.solrinor.hlrecord.executor.separate;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.Separate;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class GetSeparationUid implements IExecutor<Separate> {

    private String uid;

    public GetSeparationUid(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The uid becomes the only query parameter appended to the endpoint.
        params.put("uid", uid);
        HttpClient.HttpGetWithHeader("https://api.recordapp.example/audio/getSeparationUid" + Tool.getParamsStr(params)
                , Response.class, new HttpCallback<Response>() {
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
                        // The data is written back to JSON and read as a Separate to get a typed
                        // bean.
                        Separate separate = gson.fromJson(gson.toJson(response.getData()), Separate.class);
                        // Null data serializes to "null", which Gson reads back as null. That case
                        // is reported as a failure with a fixed message instead.
                        if (separate == null) {
                            onFails("获取失败!");
                            return;
                        }
                        onSucceed(separate);
                    }
                });
    }

    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(Separate data) {

    }
}
