/*
 * Calls the real-time transfer start endpoint with only the stored username and token as headers.
 * It reports through hooks that do nothing by default: onFails receives the exception message or
 * the server msg when the code is nonzero. onSucceed receives the data payload re-parsed as a
 * VoiceTask when the code is 0.
 */
package com.solrinor.hlrecord.executor.voicetask;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class PostRealTimeTransferStart implements IExecutor<VoiceTask> {

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        OkHttpUtils.post()
                .url("https://api.recorder.example/voice/realTimeTransferStart")
                .addHeader("username", SharedPreferencesUtil.getString("username", ""))
                .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""))
                .build()
                .execute(new JsonCallback<Response>(Response.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response response, int id) {
                        if (response.getCode() != 0) {
                            onFails(response.getMsg());
                        } else {
                            // Gson serializes the generic data and reads it back as VoiceTask,
                            // since the Response wrapper does not carry the concrete type.
                            VoiceTask o = new Gson().fromJson("" + new Gson().toJson(response.getData()), VoiceTask.class);
                            onSucceed(o);
                        }
                    }
                });

    }

    /**
     * Empty default; results only reach the caller if this and onFails are overridden.
     */
    public void onSucceed(VoiceTask mVoiceTask) {

    }

    public void onFails(String m) {

    }

}
