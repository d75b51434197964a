/*
 * Replacement of the okhttputils library (com.zhy.http.okhttp, not served by any registry): only the
 * members the app calls, written on the real OkHttp 3.14.9.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Result handler of a RequestCall: parseNetworkResponse turns the HTTP response into T on the network
 * thread; onError and onResponse are then called on the Android main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
