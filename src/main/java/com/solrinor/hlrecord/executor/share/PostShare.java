/*
 * Creates a share entry by posting url, duration and name as form fields with OkHttpUtils, with
 * the stored username and token as headers. The JsonCallback parses the reply into Response.
 * Errors and non-zero codes go to onFails, and on code zero the response msg is delivered to
 * onSucceed.
 */
package com.solrinor.hlrecord.executor.share;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class PostShare implements IExecutor<String> {

    private String url;
    private String duration;
    private String name;

    public PostShare(String url,String duration,String name){
        this.url = url;
        this.duration = duration;
        this.name = name;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {

        OkHttpUtils
                .post()
                .url("https://api.recorder.example/share/addShare")
                .addParams("url",url)
                .addParams("duration",duration)
                .addParams("name",name)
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
                                // The value passed on is msg, not getData, so whatever text the
                                // server puts in msg alongside code 0 is what the caller receives.
                                onSucceed(response.getMsg());

                            }
                        }
                );
    }

    @Override
    public void onSucceed(String shareCode) {
    }

    @Override
    public void onFails(String msg) {
    }
}
