package com.solrinor.hlrecord;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.App;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.appVersion;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import backend.Call;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, tmp.newFolder("backend"));
        System.setProperty("hlrecord.backend", backend.url());
        OkHttpUtils.initClient(HttpClient.getClient());
    }

    @After
    public void tearDown() {
        System.clearProperty("hlrecord.backend");
        backend.stop();
    }

    /** Runs the main looper until the callback has stored a value (bounded). */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 1000 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no callback", ref.get());
        return ref.get();
    }

    @Test
    public void exampleHostReachesLocalBackendAndAnswersOnMainThread() throws Exception {
        AtomicReference<Response> got = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        new appVersion() {
            @Override
            public void onSucceed(Response response) {
                onMain.set(Looper.myLooper() == Looper.getMainLooper());
                got.set(response);
            }
        }.execute();
        App app = new Gson().fromJson(new Gson().toJson(await(got).getData()), App.class);
        assertEquals("1", app.getVersionCode());
        assertTrue(onMain.get());
    }

    @Test
    public void wrongTokenGivesErrorCode() throws Exception {
        AtomicReference<Response> got = new AtomicReference<>();
        HttpClient.HttpGetWithHeader("https://api.recorder.example/user/getVipInfo?username=nobody",
                Response.class, new HttpCallback<Response>() {
                    @Override
                    public void onSuccess(Response result) {
                        got.set(result);
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
        assertEquals(401, await(got).getCode());
    }

    @Test
    public void multipartUploadIsStoredAndDownloadedBack() throws Exception {
        backend.route("api.recordapp.example/test/upload", call -> {
            Call.Upload up = call.file("file");
            return backend.media().save(call.need("type"), up.filename, up.bytes);
        });
        File wav = tmp.newFile("take.wav");
        byte[] bytes = {'R', 'I', 'F', 'F', 1, 2, 3, 4};
        Files.write(wav.toPath(), bytes);

        AtomicReference<Response> posted = new AtomicReference<>();
        OkHttpUtils.post()
                .url("https://api.recordapp.example/test/upload")
                .addFile("file", wav.getName(), wav)
                .addParams("type", "record")
                .build()
                .execute(new JsonCallback<Response>(Response.class) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(Response response, int id) {
                        posted.set(response);
                    }
                });
        String url = (String) await(posted).getData();
        assertTrue(url, url.startsWith("https://media.example/record/"));

        File dir = new File(tmp.getRoot(), "not/yet/there");
        AtomicReference<File> saved = new AtomicReference<>();
        AtomicReference<Exception> missing = new AtomicReference<>();
        HttpClient.downloadFile(url, dir.getPath(), "/copy.wav", new HttpCallback<File>() {
            @Override
            public void onSuccess(File result) {
                saved.set(result);
            }

            @Override
            public void onFail(Exception e) {
            }
        });
        HttpClient.downloadFile(url + "x", dir.getPath(), "/gone.wav", new HttpCallback<File>() {
            @Override
            public void onSuccess(File result) {
            }

            @Override
            public void onFail(Exception e) {
                missing.set(e);
            }
        });
        assertArrayEquals(bytes, Files.readAllBytes(await(saved).toPath()));
        assertEquals(new File(dir, "copy.wav"), saved.get());
        assertTrue(await(missing).getMessage().contains("404"));
    }
}
