/*
 * Replacement of the okhttputils library (com.zhy.http.okhttp, not served by any registry): only the
 * members the app calls, written on the real OkHttp 3.14.9.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry point of the request builders. Requests go through the OkHttpClient handed over with
 * initClient; until then a plain client is used.
 */
public class OkHttpUtils {

    private static OkHttpClient okHttpClient;

    public static synchronized void initClient(OkHttpClient client) {
        okHttpClient = client;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
