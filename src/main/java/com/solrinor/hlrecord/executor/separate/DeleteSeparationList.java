/*
 * Deletes several separations in one GET request, following the single delete but sending a list.
 * execute calls requestdata. Errors and non-zero codes go to onFails, and code zero passes the
 * data as text to onSucceed.
 */
package com.solrinor.hlrecord.executor.separate;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.List;

public class DeleteSeparationList implements IExecutor<String> {

    private List<String> uids;

    public DeleteSeparationList(List<String> uids) {
        this.uids = uids;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> params = new HashMap<String, String>();
        Gson gson = new Gson();
        // The list is serialized to one JSON array string, so two uids travel as ["a","b"] in the
        // single uidstr parameter.
        params.put("uidstr", gson.toJson(uids));
        HttpClient.HttpGetWithHeader("https://api.recordapp.example/audio/deleteSeparationList" + Tool.getParamsStr(params)
                , Response.class, new HttpCallback<Response>() {
                    @Override
                    public void onFail(Exception e) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response response) {
                        // A reply counts as success only with code 0; otherwise the server message
                        // is forwarded.
                        if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                        onSucceed(response.getData() + "");
                    }
                });
    }

    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(String msg) {

    }
}
