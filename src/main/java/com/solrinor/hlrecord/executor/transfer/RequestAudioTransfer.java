/*
 * Loads the list of audio transfer tasks with a parameterless GET and delivers it to onSucceed.
 * HttpClient performs the call and reports back through the anonymous callback. A non-zero code or
 * a transport failure goes to onFails with a message, while a zero code has its data decoded into
 * a list of VoiceTask.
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

public class RequestAudioTransfer implements IExecutor<List<VoiceTask>> {
    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HttpClient.HttpGetWithHeader(
                "https://api.recorder.example/voice/getAudioTransfer",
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
                        String js = new Gson().toJson(o.getData());

                        // The TypeToken keeps the generic element type, so each array item is
                        // parsed as a VoiceTask rather than as a raw map.
                        List<VoiceTask> audios =
                                new Gson().fromJson(
                                        js,
                                        new TypeToken<List<VoiceTask>>(){}.getType()
                                );
                        // JSON null data makes Gson return null, which is swapped for an empty
                        // list so onSucceed never receives null.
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
