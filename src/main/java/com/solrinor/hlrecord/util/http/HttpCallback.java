package com.solrinor.hlrecord.util.http;

/**
 * Result of an HttpClient call, delivered on the main thread.
 */
public interface HttpCallback<T> {

    void onSuccess(T result);

    void onFail(Exception e);
}
