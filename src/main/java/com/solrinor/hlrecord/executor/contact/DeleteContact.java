package com.solrinor.hlrecord.executor.contact;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

//删除联系人
public class DeleteContact implements IExecutor<String> {

    private String uid;

    public DeleteContact(String uid) {
        this.uid = uid;
    }


    @Override
    public void execute() {
        requestdata();
    }

    /**
     * The uid goes in the query string of a GET request.
     */
    private void requestdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        String url = "https://api.recorder.example/contact/deleteContact" + Tool.getParamsStr(map);
        HttpClient.HttpGetWithHeader(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response data) {
                // A non-zero code reports the server msg through onFails.
                if (data.getCode() != 0) {
                    onFails(data.getMsg());
                    return;
                }
                // Data is concatenated into a string, so a null payload arrives as the text
                // "null".
                onSucceed("" + data.getData());
            }
        });
    }

    @Override
    public void onFails(String message) {

    }

    @Override
    public void onSucceed(String data) {

    }
}
