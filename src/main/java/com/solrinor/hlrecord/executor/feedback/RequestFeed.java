/*
 * Fetches the list behind audio/getDnoise with a GET and delivers it as a List of Dnoise.
 * HttpClient.HttpGetWithHeader reports through onFail or onSuccess. Errors and nonzero codes go to
 * onFails, and otherwise the data payload is converted to a typed list.
 */
package com.solrinor.hlrecord.executor.feedback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.Dnoise;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class RequestFeed implements IExecutor<List<Dnoise>> {

    @Override
    public void execute() {
        requestdata();
    }

    @Override
    public void onSucceed(List<Dnoise> result) {

    }

    @Override
    public void onFails(String errMsg) {

    }

    private void requestdata(){
        String url="https://api.voicenote.example/audio/getDnoise";
        HttpClient.HttpGetWithHeader(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response response) {
                // Zero is the only success code, and any other code forwards the server's msg.
                if (response.getCode()!=0){
                    onFails(response.getMsg());
                    return;
                }
                String data=new Gson().toJson(response.getData());
                // The TypeToken carries the element type, which a plain List class would lose to
                // erasure.
                List<Dnoise> dnoiseslist= new Gson().fromJson(data, new TypeToken<List<Dnoise>>() {}.getType());
                // A null data is written as the text null and parsed back to null. That case is
                // replaced by an empty list, so onSucceed never receives null.
                if (dnoiseslist==null){
                    dnoiseslist=new ArrayList<>();
                }
                onSucceed(dnoiseslist);
            }
        });
    }
}
