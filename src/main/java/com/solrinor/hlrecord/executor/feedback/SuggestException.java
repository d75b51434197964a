/*
 * Posts a caller-supplied string as a JSON body to feedback/exception and reports the parsed
 * Response. It calls OkHttp synchronously, so execute blocks the calling thread until the reply
 * has been read and handled.
 */
package com.solrinor.hlrecord.executor.feedback;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SuggestException implements IExecutor<Response> {

    private String content;
    public SuggestException(String content){
        this.content=content;
    }
    @Override
    public void execute() {
        requestdata();
    }

    @Override
    public void onSucceed(Response result) {

    }

    @Override
    public void onFails(String errMsg) {

    }

    private void requestdata(){
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpClient client = HttpClient.getClient();
        // content is sent unchanged as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(JSON, content);
        Request request = new Request.Builder()
            .url("https://api.voicenote.example/feedback/exception")
            .post(body)
            .build();
        try {
            Response response = null;
            // This execute is OkHttp's blocking call, and the whole body is read into a string
            // before Gson parses it.
            String result = client.newCall(request).execute().body().string();
            response = new Gson().fromJson(result, Response.class);
            // A nonzero code reports the server msg. Otherwise the whole Response, not only its
            // data, goes to onSucceed.
            if (response.getCode()!=0){
                onFails(response.getMsg());
                return ;
            }
            onSucceed(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
