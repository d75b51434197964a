/*
 * Sends a text together with its from and to values to the atb translation endpoint and reports
 * the decoded reply. The call is executed synchronously, so execute blocks the calling thread
 * until the server answers or the call fails. The JSON body comes from Gson serializing a Text
 * built from the three fields. Auth headers come from SharedPreferencesUtil with empty-string
 * defaults.
 */
package com.solrinor.hlrecord.executor.translate;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.Text;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TranslateATB implements IExecutor<Response> {

    private String text;
    private String from;
    private String to;

    public TranslateATB(String text, String from, String to) {
        this.text = text;
        this.from = from;
        this.to = to;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        Text xxt = new Text(text, from, to);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The shared client from HttpClient is used unchanged, so its timeouts and other settings
        // apply.
        OkHttpClient client = HttpClient.getClient();
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(xxt));
        Request request = new Request.Builder()
                .url("https://api.voicerecorder.example/transfer/atb")
                .post(body)
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .build();
        try {
            // Runs on this thread; the body string can be read only once, so it is kept in result.
            okhttp3.Response response = client.newCall(request).execute();
            String result = response.body().string();
            Response reply = new Gson().fromJson(result, Response.class);

            // A nonzero code counts as failure even though the HTTP call completed; on success the
            // whole Response, not just its data, goes to onSucceed.
            if (reply.getCode() != 0) {
                onFails(reply.getMsg());
                return;
            }
            onSucceed(reply);
        } catch (IOException e) {
            // An I/O failure is printed and reported through onFails.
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
