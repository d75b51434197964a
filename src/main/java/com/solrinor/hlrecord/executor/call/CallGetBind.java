/*
 * Fetches the binding record for one user id through HttpClient.HttpGetWithHeader and turns the
 * response's data into a BindHistory. execute starts the request, and the result arrives
 * asynchronously at onSucceed. Failures arrive at onFails with one of three messages: the
 * exception message, the server's msg for a non-zero code, or a fixed text when data is empty.
 */
package com.solrinor.hlrecord.executor.call;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.BindHistory;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class CallGetBind implements IExecutor<BindHistory> {

    private String uid;

    public CallGetBind(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // uid is placed in the query string by Tool.getParamsStr; a null uid is put into the map
        // as it is.
        HashMap map = new HashMap<>();
        map.put("uid", uid);
        HttpClient.HttpGetWithHeader("https://api.callrecord.example/phone/getBind" + Tool.getParamsStr(map),
                Response.class, new HttpCallback<Response>() {

                    @Override
                    public void onFail(Exception e) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response response) {
                        if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                        // Re-serialising data and parsing it as BindHistory converts the loosely
                        // typed payload into the typed bean; missing data yields null and the
                        // failure branch.
                        BindHistory history = new Gson().fromJson(new Gson().toJson(response.getData()), BindHistory.class);
                        if (history == null) {
                            onFails("获取失败!");
                            return;
                        }
                        onSucceed(history);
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
