package com.solrinor.hlrecord.executor.cloud;

import android.util.Log;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

//删除文件夹
public class PostDeleteFloder implements IExecutor<String> {
    private String path;

    public PostDeleteFloder(String path) {
        this.path = path;
    }

    @Override
    public void execute() {
        requestdata();
    }

    /**
     * Posts the folder path to delete with the stored username and token as headers, empty when
     * absent.
     */
    private void requestdata() {
        OkHttpUtils//
                .post()//
                .url("https://api.recorder.example/cloud/deleteFloder")//
                .addParams("path", path)//
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))//
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))//
                .build()
                .connTimeOut(3000000L)
                .readTimeOut(3000000L)
                .writeTimeOut(3000000L)
                .execute(new JsonCallback<Response>(Response.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response data, int id) {
                        // The whole response is logged as JSON before the code is checked, so
                        // failures are logged too.
                        Log.e("TAG", "onResponse: " + new Gson().toJson(data));
                        // A non-zero code is a failure reported through its msg.
                        if (data.getCode() != 0) {
                            onFails(data.getMsg());
                            return;
                        }
                        // Any data returned is forwarded as a JSON string.
                        String datas = new Gson().toJson(data.getData());
                        onSucceed(datas);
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
