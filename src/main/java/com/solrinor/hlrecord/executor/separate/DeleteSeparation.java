/*
 * Deletes one separation by uid with a GET request and reports the result through the onFails and
 * onSucceed hooks. Errors and non-zero codes fail, and code zero succeeds.
 */
package com.solrinor.hlrecord.executor.separate;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class DeleteSeparation implements IExecutor<String> {

    private String uid;

    public DeleteSeparation(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The map is turned into the query string appended to the endpoint.
        params.put("uid", uid);
        HttpClient.HttpGetWithHeader("https://api.recordapp.example/audio/deleteSeparation" + Tool.getParamsStr(params)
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
                        // Concatenation turns the data into text, so missing data arrives as the
                        // string "null".
                        onSucceed(response.getData() + "");
                    }
                });
    }

    /**
     * This hook is empty here, so failures are dropped unless a subclass overrides it.
     */
    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(String msg) {

    }
}
