/*
 * Sends a feedback entry, a numeric type plus a description, as a form POST to the feedback/add
 * endpoint. The outcome goes to onSucceed or onFails. JsonCallback parses the reply into Response,
 * and only a zero code leads on to building a FeedBack from the data payload.
 */
package com.solrinor.hlrecord.executor.feedback;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.FeedBack;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.net.URLEncoder;

import okhttp3.Call;

public class PostFeedBack implements IExecutor<FeedBack>{

    private int type;
    private String des;
    public PostFeedBack(int type,String des){
        this.type=type;
        this.des=des;
    }

    @Override
    public void execute() {
        requestdata();
    }

    @Override
    public void onSucceed(FeedBack data) {

    }

    @Override
    public void onFails(String errMsg) {

    }

    private void requestdata(){
        OkHttpUtils
                .post()
                .url("https://api.voicenote.example/feedback/add")
                .addParams("type",type+"")
                .addParams("des", URLEncoder.encode(des))
                .build()
                .execute(new JsonCallback<Response>(Response.class){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport and parse failures arrive here, and only the exception's
                        // message is forwarded.
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response response, int id) {
                        // Any nonzero code is treated as a server-side rejection and forwards the
                        // server's msg text.
                        if (response.getCode()!=0){
                            onFails(response.getMsg());
                            return;
                        }
                        // The untyped data value is serialised back to JSON and parsed as
                        // FeedBack. A null data becomes the text null, which Gson parses to null,
                        // so onSucceed then receives null.
                        FeedBack data= new Gson().fromJson(""+new Gson().toJson(response.getData()),FeedBack.class);
                        onSucceed(data);
                    }
                });
    }
}
