/*
 * Fetches the list of audio entries with an authenticated GET and delivers it as a List<AudioGet>.
 * A nonzero code sends the server msg to onFails, and a request exception sends its message there.
 * Otherwise the data is converted through JSON into the typed list. A missing list is replaced by
 * an empty one, so onSucceed never receives null.
 */
package com.solrinor.hlrecord.executor.audioget;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.AudioGet;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class RequestAudioGet implements IExecutor<List<AudioGet>> {
    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        String url = "https://api.recorder-service.example/audio/getAudioGet";
        HttpClient.HttpGetWithHeader(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode() != 0) {
                    onFails(response.getMsg());
                    return;
                }

                Gson gson = new Gson();
                String data = gson.toJson(response.getData());
                // The TypeToken subclass keeps the List<AudioGet> element type at runtime; a bare
                // List.class would leave elements as generic maps.
                List<AudioGet> audioGets = gson.fromJson(data, new TypeToken<List<AudioGet>>() {
                }.getType());
                // Gson returns null when the data serializes to "null", for example when the
                // server sends no data field.
                if (audioGets == null) {
                    audioGets = new ArrayList<>();
                }
                onSucceed(audioGets);
            }

            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }
        });
    }

    @Override
    public void onSucceed(List<AudioGet> audioGets) {
    }

    @Override
    public void onFails(String message) {
    }
}
