/*
 * Requests the exportDnoise audio operation for the record with the given uid and returns the
 * server's data as a MainRecord. A single GET with headers carries uid as its only query
 * parameter; the callback first tests the response code, then converts data into the typed record
 * before calling onSucceed.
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
 * 音频降噪
 *
 */
public class ExportDnoise implements IExecutor<MainRecord>{

    private String uid;

    public ExportDnoise(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The query text Tool.getParamsStr makes from this map is appended directly to the URL.
        map.put("uid", uid);
        HttpClient.HttpGetWithHeader("https://api.recorder.example/audio/exportDnoise" + Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {

            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response res) {
                // Non-zero code: the server's msg goes to onFails and the record is not built.
                if (res.getCode() != 0) {
                    onFails(res.getMsg());
                    return;
                }
                // Serializing data and parsing it again as MainRecord binds fields by name; a null
                // data ends as a null record.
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
