/*
 * Fetches the state of one transfer task identified by uid, sent as a query parameter through
 * HttpClient. The reply is checked in two stages: a non-zero code fails with the server's msg, and
 * a zero code whose data is JSON null fails with a fixed local message. Only a decoded, non-null
 * task reaches onSucceed.
 */
package com.solrinor.hlrecord.executor.transfer;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class RequestAudioTransferStateItem implements IExecutor<VoiceTask> {

    private String uid;

    public RequestAudioTransferStateItem(String uid){
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {

        HashMap<String,String> params = new HashMap<>();
        params.put("uid",uid);

        HttpClient.HttpGetWithHeader(
                "https://api.recorder.example/voice/getAudioTransferStateItem" + Tool.getParamsStr(params),
                Response.class,
                new HttpCallback<Response>() {
                    @Override
                    public void onFail(Exception e) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response o) {
                        if (o.getCode() != 0){
                            // Like the other executors, the failure text here is taken from msg.
                            onFails(o.getMsg());
                            return;
                        }
                        // getData is serialised so it can be parsed into the typed VoiceTask bean
                        // below.
                        String js = new Gson().toJson(o.getData());

                        VoiceTask audio =
                                new Gson().fromJson(
                                        js,
                                        VoiceTask.class
                                );
                        // Unlike the list requests, a missing item counts as an error rather than
                        // an empty result: JSON null data makes Gson return null, and that is
                        // reported through onFails.
                        if (audio == null){
                            onFails("同步失败!");
                            return;
                        }

                        onSucceed(audio);


                    }
                }
        );
    }

    @Override
    public void onSucceed(VoiceTask audio) {
    }

    @Override
    public void onFails(String msg) {
    }
}
