package com.solrinor.hlrecord.util.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrinor.hlrecord.util.http.adapter.NullStringToEmptyAdapterFactory;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * okhttputils callback that reads the response body as JSON of the given class; a JSON null where a
 * String is expected becomes "".
 */
public abstract class JsonCallback<T> extends Callback<T> {

    private final Class<T> cls;

    public JsonCallback(Class<T> cls) {
        this.cls = cls;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
        return gson.fromJson(response.body().string(), cls);
    }
}
