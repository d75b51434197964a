/*
 * Deletes several entries in one GET to audio/deleteDnoiseList, sending their uids as a JSON array
 * in the query. A failure or nonzero code goes to onFails. On success, onSucceed receives the data
 * payload as text.
 */
package com.solrinor.hlrecord.executor.jz;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeleteJzList implements IExecutor<String> {

    private List<String> uids;
    public DeleteJzList(List<String> uids){
        this.uids=uids;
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
        // Gson turns the whole list into one array string stored under uidstr, for example
        // ["a1","b2"]. A null list gives the text null.
        map.put("uidstr",new Gson().toJson(uids));
        // Tool.getParamsStr renders the parameter map, and the result is appended to the base URL.
        String url="https://api.voicenote.example/audio/deleteDnoiseList"+ Tool.getParamsStr(map);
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
                // String concatenation turns the data into text, so a null data arrives as "null".
                onSucceed(""+response.getData());
            }
        });
    }
}
