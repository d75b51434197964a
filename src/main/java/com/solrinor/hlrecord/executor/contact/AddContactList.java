package com.solrinor.hlrecord.executor.contact;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

//添加联系人list
public class AddContactList implements IExecutor<Response> {
    /**
     * Contacts to upload in one request.
     */
    private List<Contact> listr;

    public AddContactList(List<Contact> listr) {
        this.listr = listr;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // A plain thread is used because the synchronous OkHttp call would block the caller;
        // callbacks therefore run on this background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The list is wrapped so the JSON body is an object with a single "list" field
                // rather than a bare array.
                Listr listr = new Listr(AddContactList.this.listr);
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                // The app's shared OkHttpClient, so the request follows the backend setting.
                OkHttpClient client = HttpClient.getClient();
                RequestBody body = RequestBody.create(mediaType, new Gson().toJson(listr));
                Request request = new Request.Builder()
                        .url("https://api.recorder.example/contact/addContactList")//
                        .post(body)//
                        .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))//
                        .addHeader("username", SharedPreferencesUtil.getString("username", ""))//
                        .build();//
                try {
                    // The raw body string is parsed into Response by hand since no JSON callback
                    // is used here.
                    String datas = client.newCall(request).execute().body().string();
                    Response data = new Gson().fromJson(datas, Response.class);
                    // Non-zero code reports msg; the whole Response goes to onSucceed otherwise.
                    if (data.getCode() != 0) {
                        onFails(data.getMsg());
                        return;
                    }
                    onSucceed(data);
                } catch (IOException e) {
                    e.printStackTrace();
                    onFails(e.getMessage());
                }
            }
        }).start();

    }

    /**
     * Serialized by Gson as {"list": [...]}; field name matters to the request body.
     */
    public class Listr {
        private List<Contact> list;

        public Listr(List<Contact> list) {
            this.list = list;
        }

        public List<Contact> getList() {
            return list;
        }

        public void setList(List<Contact> list) {
            this.list = list;
        }
    }


    @Override
    public void onFails(String message) {

    }

    @Override
    public void onSucceed(Response data) {

    }
}
