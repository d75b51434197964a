/*
 * Asks the server to bind two phone numbers by sending them as query parameters on a POST, with
 * the stored token and username as headers. It then hands either a decoded BindHistory or an error
 * message to the class's own onSucceed and onFails hooks. execute only starts the asynchronous
 * request, so nothing is returned to the caller and results arrive later through the JsonCallback.
 */
package com.solrinor.hlrecord.executor.call;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.BindHistory;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

public class CallBind implements IExecutor<BindHistory> {

    /**
     * The two numbers sent as numA and numB; both are fixed by the constructor and read when
     * execute runs.
     */
    private String from;
    private String to;

    public CallBind(String from, String to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // Parameters are appended to the URL by Tool.getParamsStr rather than sent as a form body,
        // even though the request is a POST.
        HashMap map = new HashMap<>();
        map.put("numA", from);
        map.put("numB", to);
        // Both header values are read from SharedPreferencesUtil at call time, so a missing token
        // or username is sent as an empty string.
        OkHttpUtils
                .post()
                .url("https://api.callrecord.example/phone/call" + Tool.getParamsStr(map))
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .build()
                .execute(new JsonCallback<Response>(Response.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures are reported with the exception's message, which may
                        // itself be null.
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response response, int id) {
                        if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                        // data is first parsed as a generic object, so it is written back to JSON
                        // and parsed again as BindHistory; absent data serialises to "null",
                        // parses to null and takes the failure branch below.
                        BindHistory bindHistory = new Gson().fromJson(new Gson().toJson(response.getData()), BindHistory.class);
                        if (bindHistory == null) {
                            onFails("获取失败!");
                            return;
                        }
                        onSucceed(bindHistory);
                    }
                });
    }

    @Override
    public void onFails(String s) {
    }

    @Override
    public void onSucceed(BindHistory history) {
    }
}
