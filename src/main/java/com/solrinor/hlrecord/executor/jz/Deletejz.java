/*
 * Deletes a single entry by uid with a GET to audio/deleteDnoise. Transport failures and nonzero
 * codes go to onFails. On success, onSucceed receives the data payload as text.
 */
package com.solrinor.hlrecord.executor.jz;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class Deletejz implements IExecutor<String>{

    private String uid;
    public Deletejz(String uid){
        this.uid=uid;
    }
    @Override
    public void execute() {
        requestdata();
    }

    @Override
    public void onSucceed(String result) {

    }

    @Override
    public void onFails(String errMsg) {

    }

    private void requestdata(){
        Map<String,String> map=new HashMap<>();
        // The uid is the only parameter, and Tool.getParamsStr renders it into the query appended
        // below.
        map.put("uid",uid);
        String url="https://api.voicenote.example/audio/deleteDnoise"+ Tool.getParamsStr(map);
        HttpClient.HttpGetWithHeader(url, Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response response) {
                // Any code other than zero counts as failure and forwards the server msg.
                if (response.getCode()!=0){
                    onFails(response.getMsg());
                    return;
                }
                // Concatenating with an empty string makes the data text, so null becomes "null".
                onSucceed(""+response.getData());
            }
        });
    }
}
