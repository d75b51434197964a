/*
 * Posts raw text to the auto translation endpoint and reports the decoded reply through onSucceed
 * or onFails. The call is executed synchronously, so execute blocks the calling thread until a
 * response or an I/O error. Auth headers come from SharedPreferencesUtil with empty-string
 * defaults.
 */
package com.solrinor.hlrecord.executor.translate;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TranslateAuto implements IExecutor<Response> {
    private String text;

    public TranslateAuto(String text) {
        this.text = text;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        OkHttpClient client = HttpClient.getClient();
        // The text is sent verbatim rather than wrapped by Gson, so whatever string the caller
        // passes is exactly the body the server receives, labeled as UTF-8 JSON.
        RequestBody body = RequestBody.create(mediaType, text);
        Request request = new Request.Builder()
                .url("https://api.voicerecorder.example/transfer/auto")
                .post(body)
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .build();
        try {
            // Blocks until the response arrives; the body can then be read once.
            okhttp3.Response response = client.newCall(request).execute();
            String result = response.body().string();
            Response reply = new Gson().fromJson(result, Response.class);

            // A nonzero code routes the server's message to onFails, and the full Response, not
            // only its data, reaches onSucceed.
            if (reply.getCode() != 0) {
                onFails(reply.getMsg());
                return;
            }
            onSucceed(reply);
        } catch (IOException e) {
            // On I/O failure the caller is told through onFails.
            e.printStackTrace();
            onFails(e.getMessage());
        }
    }

    @Override
    public void onSucceed(Response response) {

    }

    @Override
    public void onFails(String msg) {

    }
}
