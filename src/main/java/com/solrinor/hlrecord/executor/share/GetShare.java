/*
 * Fetches one share record for a token and hands it to overridable hooks. execute starts an
 * asynchronous GET through HttpClient with the token as a query parameter. The callback sends
 * transport errors and non-zero response codes to onFails, and on a zero code passes the decoded
 * Share to onSucceed.
 */
package com.solrinor.hlrecord.executor.share;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.Share;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class GetShare implements IExecutor<Share> {
    /**
     * Sent unchanged as the "token" query parameter; unlike the POST executors, nothing here is
     * read from stored preferences.
     */
    private String token;

    public GetShare(String token){
        this.token = token;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {

        HashMap<String,String> params = new HashMap<>();
        params.put("token",token);

        HttpClient.HttpGetWithHeader(
                "https://api.recorder.example/share/getData" + Tool.getParamsStr(params),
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
                        // getData is written back to JSON and parsed again as Share; if data is
                        // JSON null, Gson yields a null Share and onSucceed receives null.
                        String js = new Gson().toJson(o.getData());

                        Share share = new Gson().fromJson(js,Share.class);

                        onSucceed(share);

                    }
                }
        );
    }

    @Override
    public void onSucceed(Share data) {
    }

    @Override
    public void onFails(String msg) {
    }
}
