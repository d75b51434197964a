/*
 * Loads one Dnoise by uid with a GET to audio/getDnoiseUid. The response data goes through a Gson
 * round trip into Dnoise, and the result is handed to onSucceed. A transport failure, a nonzero
 * code or a null result each end in onFails instead.
 */
package com.solrinor.hlrecord.executor.jz;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Dnoise;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class GetDnoiseUid implements IExecutor<Dnoise> {

    private String uid;
    public GetDnoiseUid(String uid){
        this.uid=uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    @Override
    public void onSucceed(Dnoise dnoise) {

    }

    @Override
    public void onFails(String errMsg) {

    }

    private void requestdata(){
        Map<String,String> map=new HashMap<>();
        // The uid is the sole query parameter, rendered by Tool.getParamsStr.
        map.put("uid",uid);
        String url="https://api.voicenote.example/audio/getDnoiseUid"+ Tool.getParamsStr(map);
        HttpClient.HttpGetWithHeader(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response response) {
                if (response.getCode()!=0){
                    onFails(response.getMsg());
                    return;
                }
                // The untyped data value is re-serialised to JSON and parsed as Dnoise to obtain
                // the typed bean.
                Dnoise dnoises= new Gson().fromJson(new Gson().toJson(response.getData()), Dnoise.class);
                // A null data becomes the JSON text null, which Gson parses to null. That case
                // reports a fixed message rather than passing null to onSucceed.
                if (dnoises==null){
                    onFails("获取失败!");
                    return;
                }
                onSucceed(dnoises);
            }
        });
    }
}
