package com.solrinor.hlrecord.executor.cloud;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

//删除文件
public class PostDeleteFile implements IExecutor<String> {
    private String path;

    public PostDeleteFile(String path) {
        this.path = path;
    }

    @Override
    public void execute() {
        requestdata();
    }

    /**
     * Posts the file path to delete, authenticated by the stored username and token headers, which
     * default to empty strings.
     */
    private void requestdata() {
        OkHttpUtils//
                .post()//
                .url("https://api.recorder.example/cloud/deleteFile")//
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
                        // Non-zero code is a server failure; its msg is passed to onFails.
                        if (data.getCode() != 0) {
                            onFails(data.getMsg());
                            return;
                        }
                        // The data payload is passed on as raw JSON text for the caller to parse.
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
