/*
 * Requests the exportSeparation audio operation for the record with the given uid and hands back
 * the server's data as a MainRecord. execute() sends one GET with headers and uid as its only
 * query parameter; the callback fails on any non-zero code, otherwise converts data to the typed
 * record and calls onSucceed.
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
 * 声音分离
 *
 */
public class ExportSeparation implements IExecutor<MainRecord> {

    private String uid;

    public ExportSeparation(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> map = new HashMap<String, String>();
        // uid is the sole parameter; Tool.getParamsStr's text is appended to the endpoint as is.
        map.put("uid", uid);
        HttpClient.HttpGetWithHeader("https://api.recorder.example/audio/exportSeparation" + Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {

            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response res) {
                // Any code other than 0 is reported with the server's msg and stops processing.
                if (res.getCode() != 0) {
                    onFails(res.getMsg());
                    return;
                }
                // The JSON round trip turns whatever data holds into a MainRecord by field name;
                // null data produces a null record passed to onSucceed.
                MainRecord data = new Gson().fromJson(new Gson()
                        .toJson(res.getData()), MainRecord.class);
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
