package com.solrinor.hlrecord.util.http;

import android.os.Handler;
import android.os.Looper;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.http.adapter.NullStringToEmptyAdapterFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET requests and downloads on one shared OkHttpClient; every result reaches its HttpCallback on the
 * main thread.
 * <p>
 * The backend setting: when the Java system property {@code hlrecord.backend} (else the environment
 * variable {@code HLRECORD_BACKEND}) holds a base URL such as {@code http://127.0.0.1:8123}, a request
 * to {@code http(s)://<host>.example/<path>?<query>} is sent to {@code <base>/<host>.example/<path>?<query>}.
 * Unset, the URLs stand as they are. Every client of the app is this one or built from it.
 */
public class HttpClient {

    /** Parses every reply of the app's HTTP layer (also JsonCallback's): JSON null strings become "". */
    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(new BackendInterceptor()).build();
        }
        return client;
    }

    public static <T> void HttpGet(String url, Class<T> cls, HttpCallback<T> cb) {
        get(url, false, cls, cb);
    }

    /**
     * Same as HttpGet, with the signed-in user's username and Auth_Token headers.
     */
    public static <T> void HttpGetWithHeader(String url, Class<T> cls, HttpCallback<T> cb) {
        get(url, true, cls, cb);
    }

    private static <T> void get(String url, boolean withHeader, final Class<T> cls, final HttpCallback<T> cb) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (withHeader) {
                builder.addHeader("username", SharedPreferencesUtil.getString("username", ""))
                        .addHeader("Auth_Token", SharedPreferencesUtil.getString("token", ""));
            }
            request = builder.build();
        } catch (Exception e) {
            fail(cb, e);
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(cb, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final T result = GSON.fromJson(response.body().string(), cls);
                    new Handler(Looper.getMainLooper()).post(() -> cb.onSuccess(result));
                } catch (Exception e) {
                    fail(cb, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Downloads url into dirPath/fileName (the folder is created; fileName may start with "/") and
     * hands over the file. An HTTP status outside 2xx fails with a message naming the code.
     */
    public static void downloadFile(String url, String dirPath, String fileName, final HttpCallback<File> cb) {
        final File file = new File(dirPath, fileName);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            fail(cb, e);
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(cb, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(file)) {
                        FileUtil.copy(in, out);
                    }
                    new Handler(Looper.getMainLooper()).post(() -> cb.onSuccess(file));
                } catch (Exception e) {
                    file.delete();
                    fail(cb, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final HttpCallback<?> cb, final Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> cb.onFail(e));
    }

    /**
     * Reads the backend setting; null when it is not set.
     */
    static String backend() {
        String backend = System.getProperty("hlrecord.backend");
        if (backend == null || backend.isEmpty()) {
            backend = System.getenv("HLRECORD_BACKEND");
        }
        if (backend == null || backend.isEmpty()) {
            return null;
        }
        return backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend;
    }

    /**
     * Sends requests for the *.example hosts to the backend of the setting.
     */
    static class BackendInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            String backend = backend();
            if (backend != null && url.host().endsWith(".example")) {
                String query = url.encodedQuery();
                HttpUrl target = HttpUrl.get(backend + "/" + url.host() + url.encodedPath()
                        + (query == null ? "" : "?" + query));
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    }
}
