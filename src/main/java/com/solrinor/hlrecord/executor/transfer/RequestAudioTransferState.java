/*
 * Fetches transfer task states from a different endpoint than RequestAudioTransfer, but in the
 * same way. It makes one GET with no parameters and runs a code check that sends failures to
 * onFails. On success it decodes data into a list of VoiceTask for onSucceed.
 */
package com.solrinor.hlrecord.executor.transfer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class RequestAudioTransferState implements IExecutor<List<VoiceTask>> {
    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HttpClient.HttpGetWithHeader(
                "https://api.recorder.example/voice/getAudioTransferState",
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
                        // data is turned back into JSON text so Gson can parse it again with the
                        // list type below; an empty array gives an empty list.
                        String js = new Gson().toJson(o.getData());

                        List<VoiceTask> audios =
                                new Gson().fromJson(
                                        js,
                                        new TypeToken<List<VoiceTask>>(){}.getType()
                                );
                        // A null result, from data being JSON null, becomes an empty list, so
                        // callers can iterate without a null check.
                        if (audios == null) audios = new ArrayList<>();

                        onSucceed(audios);
                    }
                }
        );
    }

    @Override
    public void onSucceed(List<VoiceTask> audios) {
    }

    @Override
    public void onFails(String msg) {
    }
}
