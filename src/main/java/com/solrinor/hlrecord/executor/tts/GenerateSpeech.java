/*
 * Submits a speech-generation request and decodes the result into an hc. The six constructor
 * arguments are packed into an HcRequest once. execute then starts a thread that builds a client
 * with long timeouts and enqueues an asynchronous POST, so both callbacks run on OkHttp's
 * dispatcher thread rather than the caller's. The raw reply is logged. A transport failure, a
 * parse error, an empty body or a nonzero code each go to onFails, and only a well-formed success
 * reaches onSucceed.
 */
package com.solrinor.hlrecord.executor.tts;

import android.util.Log;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solrinor.hlrecord.bean.HcRequest;
import com.solrinor.hlrecord.bean.hc;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.io.IOException;
import java.time.Duration;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GenerateSpeech implements IExecutor<hc> {

    /**
     * Built once in the constructor and serialized on each execute, so repeated calls send the
     * same payload.
     */
    HcRequest request;

    public GenerateSpeech(String o, String e, String content, String item, String speed, String power) {
        request = new HcRequest(o, e, content, item, speed, power);

    }

    @Override
    public void execute() {
        // The thread only builds and enqueues the call, and enqueue already runs the request off
        // this thread, so the thread ends right after.
        new Thread(new Runnable() {
            @Override
            public void run() {
                requestdata();
            }
        }).start();

    }

    private void requestdata() {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // newBuilder derives a client that shares the base client's connection pool and dispatcher
        // but overrides the timeouts; 3000 seconds is 50 minutes each for connect, read and write.
        OkHttpClient client = HttpClient.getClient().newBuilder()
                .connectTimeout(Duration.ofSeconds(3000))
                .readTimeout(Duration.ofSeconds(3000))
                .writeTimeout(Duration.ofSeconds(3000))
                .build();
        // Here request still means the HcRequest field, because the local Request of the same name
        // is declared only on the next statement.
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(request));
        Request request = new Request.Builder()
                .url("https://api.voicerecorder.example/text/speech")
                .post(body)
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFails(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in r for both the log line and
                // parsing.
                String r = response.body().string();
                Log.e("TAG", "onResponse: " + r);
                com.solrinor.hlrecord.bean.Response result;
                try {
                    // JsonParseException also covers JsonSyntaxException, which Gson throws for
                    // malformed text.
                    result = new Gson().fromJson(r, com.solrinor.hlrecord.bean.Response.class);
                } catch (JsonParseException e) {
                    onFails(e.getMessage());
                    return;
                }
                // Gson returns null for an empty body, which would otherwise fail at getCode
                // below.
                if (result == null) {
                    onFails("empty response");
                    return;
                }

                if (result.getCode() != 0) {
                    onFails(result.getMsg());
                    return;
                }
                // Serializing data back to JSON and parsing it again rebuilds whatever type
                // Response holds as an hc.
                String json = new Gson().toJson(result.getData()) + "";

                hc item = new Gson().fromJson(json, hc.class);

                onSucceed(item);
            }
        });
    }

    @Override
    public void onSucceed(hc item) {
    }

    @Override
    public void onFails(String msg) {
    }
}
