/*
 * Asks the server to delete the main record with the given uid through a GET with headers and
 * reports the result through onFails or onSucceed. The uid is the only query parameter, and on
 * code 0 the reply's data is passed on as text rather than parsed.
 */
package com.solrinor.hlrecord.executor.mainrecord;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class DeleteMainRecord implements IExecutor<String> {

    private String uid;

    public DeleteMainRecord(String uid) {
        this.uid = uid;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {

        HashMap<String, String> map = new HashMap<String, String>();
        // The text Tool.getParamsStr builds from this map is appended directly to the delete URL.
        map.put("uid", uid);
        HttpClient.HttpGetWithHeader("https://api.recorder.example/main/delete" + Tool.getParamsStr(map), Response.class,
                new HttpCallback<Response>() {
                    @Override
                    public void onFail(Exception e) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response res) {
                        // Any non-zero code stops here and hands the server's msg to onFails.
                        if (res.getCode() != 0) {
                            onFails(res.getMsg());
                            return;
                        }
                        // Concatenation turns a null data into the text "null" instead of passing
                        // null on.
                        onSucceed(res.getData() + "");
                    }

                });
    }

    @Override
    public void onFails(String msg) {
    }

    @Override
    public void onSucceed(String data) {

    }

}
