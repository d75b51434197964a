package com.solrinor.hlrecord.util.http;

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
        return HttpClient.GSON.fromJson(response.body().string(), cls);
    }
}
