/*
 * Posts a recording uid and its text to the real-time stop endpoint and reports the outcome
 * through two overridable hooks. execute starts the asynchronous request. The callback later sends
 * a network error or a nonzero code to onFails, and sends the data of a zero-code reply, converted
 * to VoiceTask, to onSucceed. Credentials are read from SharedPreferencesUtil when the request is
 * built, so a token saved after construction is still sent.
 */
package com.solrinor.hlrecord.executor.voicetask;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PostRealTimeStop implements IExecutor<VoiceTask> {
    /**
     * Request values captured by the constructor; they are read only when execute builds the URL.
     */
    private String uid;

    public PostRealTimeStop(String uid, String text) {
        this.uid = uid;
        this.result = text;
    }

    private String result;

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        // Both values are appended to the URL through Tool.getParamsStr rather than sent as a form
        // body; the text is URL-encoded so that &, #, + and % reach the server unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("result", URLEncoder.encode(result));
        OkHttpUtils.post()
                .url("https://api.recorder.example/voice/realTimeStop" + Tool.getParamsStr(map))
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
                            // The JSON round trip converts the untyped data payload into a
                            // VoiceTask before it is handed on.
                            VoiceTask o = new Gson().fromJson("" + new Gson().toJson(response.getData()), VoiceTask.class);
                            onSucceed(o);
                        }
                    }
                });

    }

    /**
     * Does nothing unless overridden; the same applies to onFails, which receives either the
     * exception message or the server's msg.
     */
    public void onSucceed(VoiceTask mVoiceTask) {

    }

    public void onFails(String m) {

    }

}
