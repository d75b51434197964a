/*
 * Fetches all main records with a GET request and reports them to onSucceed, or a message to
 * onFails. The HttpClient callback checks the response code, then turns the untyped data field
 * into a List<MainRecord>. Both result hooks are empty here, so callers override them; execute
 * starts the request.
 */
package com.solrinor.hlrecord.executor.mainrecord;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class RequestMainRecord implements IExecutor<List<MainRecord>> {
    @Override
    public void execute() {
        requestdata();
    }

    private void requestdata() {
        HttpClient.HttpGetWithHeader("https://api.recordapp.example/main/getAll", Response.class, new HttpCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Any non-zero code is a failure even though the request itself completed; the
                // server message goes to onFails.
                if (response.getCode() != 0){
                    onFails(response.getMsg());
                }else {
                    Gson gson = new Gson();
                    // The data is re-serialised so Gson can rebuild it with the generic list type
                    // captured by TypeToken.
                    String data = gson.toJson(response.getData());
                    List<MainRecord> mains = gson.fromJson(data, new TypeToken<List<MainRecord>>(){}.getType());
                    // A null data field parses to null, so an empty list is sent instead and
                    // onSucceed never gets null.
                    if (mains == null) {
                        mains = new ArrayList<>();
                    }
                    onSucceed(mains);
                }
            }

            @Override
            public void onFail(Exception e) {
                onFails(e.getMessage());
            }
        });
    }

    @Override
    public void onFails(String s) {}

    @Override
    public void onSucceed(List<MainRecord> list) {}
}
