/*
 * Deletes a batch of records with one GET request and reports the result through the onFails and
 * onSucceed hooks. execute calls requestdata, which puts the uid list into the query string.
 * Errors and non-zero codes go to onFails, and code zero goes to onSucceed.
 */
package com.solrinor.hlrecord.executor.record;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.List;

public class DeleteRecordList implements IExecutor<String> {

    private List<String> uids;

    public DeleteRecordList(List<String> uids) {
        this.uids = uids;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> params = new HashMap<String, String>();
        Gson gson = new Gson();
        // Gson writes the list as one JSON array string, so ["a","b"] travels as a single uidstr
        // value.
        params.put("uidstr", gson.toJson(uids));
        HttpClient.HttpGetWithHeader("https://api.recordapp.example/record/deleteRecord" + Tool.getParamsStr(params)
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
                        // Concatenation turns the data into text, so absent data reaches onSucceed
                        // as the string "null".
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
