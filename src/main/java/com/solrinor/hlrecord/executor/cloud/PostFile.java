package com.solrinor.hlrecord.executor.cloud;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

//上传文件
public class PostFile implements IExecutor<String> {

    private String path;
    private String filename;
    private File file;

    public PostFile(String path, String filename, File file) {
        this.path = path;
        this.filename = filename;
        this.file = file;
    }


    @Override
    public void execute() {
        requestdata();
    }

    /**
     * Multipart upload: the file goes in part "file" under the given filename, with the target
     * folder as the "path" parameter.
     */
    private void requestdata() {
        OkHttpUtils//
                .post()//
                .url("https://api.recorder.example/cloud/upload")//
                .addFile("file", filename, file)//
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
                        // Non-zero code means the upload was rejected; its msg goes to onFails.
                        if (data.getCode() != 0) {
                            onFails(data.getMsg());
                            return;
                        }
                        // The response data is handed on as a JSON string without parsing.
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
