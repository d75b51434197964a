/*
 * Uploads an audio file for transfer and returns the task the server creates for it. The file goes
 * as a multipart part named "file" under the given filename, with the stored username and token as
 * headers. On code zero the response data is converted to a VoiceTask and handed to onSucceed.
 * Transport errors and other codes go to onFails.
 */
package com.solrinor.hlrecord.executor.transfer;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class PostAudioTransfer implements IExecutor<VoiceTask> {

    private String filename;
    /**
     * Stored by reference; nothing here checks that the file exists or is readable before the
     * upload starts.
     */
    private File file;

    public PostAudioTransfer(String filename,File file){
        this.filename = filename;
        this.file = file;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {

        OkHttpUtils.post()
                .url("https://api.recorder.example/voice/audioTransfer")
                .addFile("file", filename, file)
                .addHeader("username", SharedPreferencesUtil.getString("username",""))
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token",""))
                .build()
                .execute(
                        new JsonCallback<Response>(Response.class) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                onFails(e.getMessage());
                            }

                            @Override
                            public void onResponse(Response response, int id) {
                                if (response.getCode() != 0){
                                    onFails(response.getMsg());
                                    return;
                                }

                                // Re-serialising data and parsing it as VoiceTask converts the
                                // payload into the typed bean; JSON null in data leads to a null
                                // VoiceTask being passed to onSucceed.
                                VoiceTask voiceTask = new Gson()
                                        .fromJson(new Gson().toJson(response.getData()) + ""
                                                , VoiceTask.class);

                                onSucceed(voiceTask);
                            }
                        }
                );

    }

    @Override
    public void onSucceed(VoiceTask item) {
    }

    @Override
    public void onFails(String msg) {
    }
}
