package com.solrinor.hlrecord.executor.contact;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

//添加联系人
public class AddContact implements IExecutor<Contact> {
    private String name;
    private String phone;

    public AddContact(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    @Override
    public void execute() {
        requestdata();
    }

    /**
     * Posts name and phone as form parameters; this request keeps the library's default timeouts.
     */
    private void requestdata() {

        OkHttpUtils//
                .post()
                .url("https://api.recorder.example/contact/addContact")//
                .addParams("name", name)//
                .addParams("phone", phone)//
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))//
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))//
                .build()
                .execute(new JsonCallback<Response>(Response.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response data, int id) {
                        if (data.getCode() != 0) {
                            onFails(data.getMsg());
                            return;
                        }
                        // Data is round-tripped through JSON to build a Contact; a null payload
                        // serializes to "null" and gives a null Contact.
                        Contact contact = new Gson().fromJson("" + new Gson().toJson(data.getData()),
                                Contact.class);
                        onSucceed(contact);
                    }
                });
    }

    @Override
    public void onFails(String message) {

    }

    @Override
    public void onSucceed(Contact data) {

    }
}
