/*
 * Asks the server to delete several transfer entries in one GET call. The uid list is serialised
 * into a single query parameter. The reply code then picks between onFails with msg and onSucceed
 * with the data field turned into text.
 */
package com.solrinor.hlrecord.executor.transfer;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.List;

public class DeleteAudioTransferList implements IExecutor<String> {

    private List<String> uids;

    public DeleteAudioTransferList(List<String> uids){
        this.uids = uids;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {

        HashMap<String,String> params = new HashMap<>();
        // Gson writes the list as a JSON array, e.g. ["a1","b2"], which becomes the uidstr value;
        // an empty list is sent as [].
        params.put("uidstr",new Gson().toJson(uids));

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

                        // Concatenating with an empty string turns any data into its toString
                        // form, and a null data field becomes the text "null".
                        onSucceed(o.getData() + "");

                    }
                }
        );
    }

    @Override
    public void onSucceed(String data) {
    }

    @Override
    public void onFails(String msg) {
    }
}
