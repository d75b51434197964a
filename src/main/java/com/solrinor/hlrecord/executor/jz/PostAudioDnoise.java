/*
 * Uploads an audio file as a multipart POST to audio/denoise and returns the server's result as a
 * Dnoise. The request carries the file, a numeric type and the file's absolute local path. It also
 * sends username and Auth_Token headers read from SharedPreferencesUtil when the request is built.
 * The callback checks the code and converts the data payload.
 */
package com.solrinor.hlrecord.executor.jz;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Dnoise;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class PostAudioDnoise implements IExecutor<Dnoise>{

    private int type;
    private String filename;
    private File file;
    /**
     * file must be non-null, because requestdata reads its absolute path while building the
     * request.
     */
    public PostAudioDnoise(int type, String filename, File file){
        this.type=type;
        this.filename=filename;
        this.file=file;
    }
    @Override
    public void execute() {
        requestdata();
    }

    @Override
    public void onSucceed(Dnoise data) {

    }

    @Override
    public void onFails(String errMsg) {

    }

    private void requestdata(){
        OkHttpUtils
                .post()
                .url("https://api.voicenote.example/audio/denoise")
                .addFile("file",filename,file)
                .addParams("type",type+"")
                .addParams("originalPath",file.getAbsolutePath())
                .addHeader("username", SharedPreferencesUtil.getString("username",""))
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token",""))
                .build()
                .execute(new JsonCallback<Response>(Response.class){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response response, int id) {
                        // Only code zero is success, and other codes forward the server's msg.
                        if (response.getCode()!=0){
                            onFails(response.getMsg());
                            return;
                        }
                        // The untyped data is serialised and parsed back as Dnoise. A null data
                        // yields a null Dnoise, which is still passed to onSucceed.
                        Dnoise data= new Gson().fromJson(""+new Gson().toJson(response.getData()),Dnoise.class);
                        onSucceed(data);
                    }
                });
    }
}
