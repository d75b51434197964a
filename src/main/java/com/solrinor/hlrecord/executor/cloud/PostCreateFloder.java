package com.solrinor.hlrecord.executor.cloud;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

//创建文件夹
public class PostCreateFloder implements IExecutor<String> {
    private String path;

    public PostCreateFloder(String path) {
        this.path = path;
    }

    @Override
    public void execute() {
        requestdata();
    }

    /**
     * Posts the folder path as a form parameter with the stored username and token as headers;
     * empty strings are sent when none are stored.
     */
    private void requestdata() {
        OkHttpUtils//
                .post()//
                .url("https://api.recorder.example/cloud/createFloder")//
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
                        // Non-zero code means the server refused; its msg is what reaches onFails.
                        if (data.getCode() != 0) {
                            onFails(data.getMsg());
                            return;
                        }
                        // Whatever data the server returns is handed on re-serialized as a JSON
                        // string, not parsed.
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
