/*
 * Fetches the updated result for the record with the given uid through a GET with headers and
 * returns it as a MainRecord. The callback fails on a non-zero code, converts data to the typed
 * record, and also fails if that record comes out null, so onSucceed only ever receives a non-null
 * record.
 */
package com.solrinor.hlrecord.executor.mainrecord;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

/**
 * 同步语音转文字结果
 *
 */
public class MainRecordTransferUpdate implements IExecutor<MainRecord>{

    private String uid;

    public MainRecordTransferUpdate(String uid) {
        this.uid=uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> map = new HashMap<String, String>();
        // uid is the only parameter, appended to the URL in Tool.getParamsStr's query form.
        map.put("uid", uid);
        HttpClient.HttpGetWithHeader("https://api.recorder.example/voice/mainRecordTransferUpdate" + Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {
            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response response) {
                if (response.getCode() != 0) {
                    // On failure this passes the server's msg field.
                    onFails(response.getMsg());
                    return;
                }
                // Serializing data and parsing it as MainRecord binds fields by name; null data
                // serializes to "null" and parses to null.
                String json = new Gson().toJson(response.getData());
                MainRecord data= new Gson().fromJson(json, MainRecord.class);
                // Unlike the other record requests, a null record is turned into a failure with a
                // fixed message instead of reaching onSucceed.
                if(data==null){
                    onFails("同步失败!");
                    return;
                }
                onSucceed(data);
            }

        });
    }

    @Override
    public void onFails(String msg) {

    }

    @Override
    public void onSucceed(MainRecord data) {

    }


}
