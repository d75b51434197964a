/*
 * Deletes a single transfer entry by reusing the list-deletion endpoint with a one-element list.
 * The reply code decides between onFails and onSucceed, and the data field is passed on as a
 * string.
 */
package com.solrinor.hlrecord.executor.transfer;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.Collections;
import java.util.HashMap;

public class DeleteTransfer implements IExecutor<String> {

    private String uid;

    public DeleteTransfer(String uid){
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {

        HashMap<String,String> params = new HashMap<>();
        // singletonList wraps the one uid so the value has the same array form that
        // DeleteAudioTransferList sends, e.g. uid "a1" is sent as ["a1"].
        params.put("uidstr",new Gson().toJson(Collections.singletonList(uid)));

        HttpClient.HttpGetWithHeader(
                "https://api.recorder.example/voice/deleteTransferList" + Tool.getParamsStr(params),
                Response.class,
                new HttpCallback<Response>() {
                    @Override
                    public void onFail(Exception e) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response o) {
                        if (o.getCode() != 0){
                            onFails(o.getMsg());
                            return;
                        }

                        // A null data field reaches onSucceed as the string "null" rather than as
                        // null.
                        onSucceed(o.getData() + "");
                    }
                }
        );
    }

    @Override
    public void onSucceed(String message) {
    }

    @Override
    public void onFails(String msg) {
    }
}
