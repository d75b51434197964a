/*
 * Requests the text exportSpeech operation for the record with the given uid and returns the
 * server's data as a MainRecord. A GET with headers carries uid as the only query parameter; the
 * callback checks the code, then converts data into the typed record and hands it to onSucceed.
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
 * 语音合成
 *
 */
public class ExportSpeech implements IExecutor<MainRecord> {

    private String uid;

    public ExportSpeech(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Only uid is sent, appended to the URL in Tool.getParamsStr's query form.
        map.put("uid", uid);
        HttpClient.HttpGetWithHeader("https://api.recorder.example/text/exportSpeech" + Tool.getParamsStr(map), Response.class, new HttpCallback<Response>() {

            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }

            @Override
            public void onSuccess(Response res) {
                // A non-zero code sends the server's msg to onFails and skips the conversion.
                if (res.getCode() != 0) {
                    onFails(res.getMsg());
                    return;
                }
                // data is written to JSON and read back as MainRecord so fields bind by name; null
                // data yields a null record.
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
