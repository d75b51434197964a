/*
 * Asks the server to delete one speech record by uid with a GET. The reply's code routes to
 * onSucceed with the data as text, or to onFails with the message. Both hooks are empty unless
 * overridden.
 */
package com.solrinor.hlrecord.executor.tts;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class DeleteSpeech implements IExecutor<String> {

    private String uid;

    public DeleteSpeech(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> params = new HashMap<>();
        // The only query parameter, so the URL carries just uid.
        params.put("uid", uid);
        String url = "https://api.voicerecorder.example/text/deleteSpeech" + Tool.getParamsStr(params);
        HttpClient.HttpGetWithHeader(url
                , Response.class, new HttpCallback<Response>() {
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
                        // Concatenating with an empty string turns null data into the text null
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
