/*
 * Asks the server to delete a batch of transformat records identified by uid. Gson serializes the
 * uid list into a JSON array, which is sent as the uidstr query parameter of a GET. The reply's
 * code decides whether onSucceed or onFails runs, and both hooks are empty here, so only a
 * subclass that overrides them sees the outcome.
 */
package com.solrinor.hlrecord.executor.transformat;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.List;

public class DeleteAudioTransformatList implements IExecutor<String> {

    /**
     * Stored as given and read only when execute builds the URL; a null list serializes to the
     * text null.
     */
    private List<String> uids;

    public DeleteAudioTransformatList(List<String> uids) {
        this.uids = uids;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> params = new HashMap<>();
        // Example: uids [a, b] become the parameter value ["a","b"].
        params.put("uidstr", new Gson().toJson(uids));
        String url = "https://api.voicerecorder.example/audio/deleteTransformatList" + Tool.getParamsStr(params);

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
                // Concatenating with an empty string turns a null data field into the text null
                // and anything else into its toString form.
                String data = result.getData() + "";
                onSucceed(data);
            }
        });
    }

    @Override
    public void onSucceed(String data) {
    }

    @Override
    public void onFails(String msg) {
    }
}
