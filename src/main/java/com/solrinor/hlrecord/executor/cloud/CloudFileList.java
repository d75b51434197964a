package com.solrinor.hlrecord.executor.cloud;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.OSSFile;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the cloud files, optionally inside one folder; a null folder sends no query string at all.
 */
public class CloudFileList implements IExecutor<List<OSSFile>> {
    private String floder;

    public CloudFileList(String floder) {
        this.floder = floder;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        String url = "https://api.recorder.example/cloud/list";
        if (floder != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("floder", floder);
            // The folder is appended as a query parameter built by Tool.getParamsStr, only when
            // one was given.
            url += Tool.getParamsStr(map);
        }
        HttpClient.HttpGetWithHeader(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response data) {
                // A non-zero code is a server-side failure; its message is passed on.
                if (data.getCode() != 0) {
                    onFails(data.getMsg());
                    return;
                }
                // The untyped data is serialized back to JSON and parsed again to get a typed List
                // of OSSFile.
                List<OSSFile> list = new Gson().fromJson(new Gson().toJson(data.getData()),
                        new TypeToken<List<OSSFile>>() {
                        }.getType());
                // A null data payload parses to null, so callers get an empty list instead.
                if (list == null) {
                    list = new ArrayList<>();
                }
                onSucceed(list);
            }
        });
    }

    /**
     * Hooks below are empty; subclasses or anonymous overrides receive the result.
     */
    @Override
    public void onFails(String message) {

    }

    @Override
    public void onSucceed(List<OSSFile> data) {

    }
}
