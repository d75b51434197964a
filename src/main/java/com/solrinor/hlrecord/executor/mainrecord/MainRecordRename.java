/*
 * Renames the main record with the given uid through a GET with headers, sending uid and the new
 * name as query parameters. On code 0 the reply's data is passed to onSucceed as text; otherwise
 * the server's msg or the transport error's message goes to onFails.
 */
package com.solrinor.hlrecord.executor.mainrecord;

import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.HashMap;

public class MainRecordRename implements IExecutor<String> {

    private String uid;
    /**
     * The new name; whatever text Tool.getParamsStr makes of it goes straight into the URL.
     */
    private String name;
    
    public MainRecordRename(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", uid);
        // Both values share one map, so each key appears once in the query.
        map.put("name", name);
        HttpClient.HttpGetWithHeader("https://api.recorder.example/main/rename" + Tool.getParamsStr(map), Response.class,
                new HttpCallback<Response>() {
                    @Override
                    public void onFail(Exception e) {
                        onFails(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response res) {
                        // Any non-zero code means the rename was refused, and the server's msg is
                        // forwarded.
                        if (res.getCode() != 0) {
                            onFails(res.getMsg());
                            return;
                        }
                        // Concatenation makes null data arrive as the text "null".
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
