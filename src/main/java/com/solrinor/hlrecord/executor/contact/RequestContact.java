package com.solrinor.hlrecord.executor.contact;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

//获取联系人
public class RequestContact implements IExecutor<List<Contact>> {

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // Fetches all contacts with a GET; authentication is left to HttpGetWithHeader.
        HttpClient.HttpGetWithHeader("https://api.recorder.example/contact/getContact", Response.class,
                new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response data) {
                // Non-zero code means failure; its msg is passed to onFails.
                if (data.getCode() != 0) {
                    onFails(data.getMsg());
                    return;
                }
                // Data is re-serialized and parsed with a TypeToken to yield a typed List of
                // Contact.
                String datas = new Gson().toJson(data.getData());
                List<Contact> list = new Gson().fromJson(datas, new TypeToken<List<Contact>>() {
                }.getType());
                // A null payload becomes an empty list so onSucceed never receives null.
                if (list == null) {
                    list = new ArrayList<>();
                }
                onSucceed(list);
            }
        });
    }


    @Override
    public void onFails(String message) {

    }

    @Override
    public void onSucceed(List<Contact> data) {

    }
}
