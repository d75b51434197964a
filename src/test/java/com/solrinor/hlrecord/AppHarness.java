package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.user.UserLogin;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.Dispatcher;

/**
 * Test rule: the backend replacement on a free loopback port with the backend setting pointing at
 * it, MediaPlayer durations read from WAV headers, and helpers to sign in, feed the microphone,
 * write WAV files and run the main looper until something has happened.
 */
public class AppHarness extends ExternalResource {

    public Backend backend;
    public File dir;
    private final List<Activity> live = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        dir = Files.createTempDirectory("hlrecord").toFile();
        backend = Backend.start(0, new File(dir, "backend"));
        System.setProperty("hlrecord.backend", backend.url());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationOf(source), 0));
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                live.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                live.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    @Override
    protected void after() {
        // Requests the test left in flight are answered while their screens are still open.
        awaitRequests();
        // Screens a test left open are closed, so their timers, players and engines stop with the test.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : new ArrayList<>(live)) {
            try {
                instrumentation.callActivityOnPause(activity);
                instrumentation.callActivityOnStop(activity);
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException ignored) {
                // a screen that was never fully started
            }
        }
        idle();
        awaitRequests();
        resetSingletons();
        System.clearProperty("hlrecord.backend");
        ShadowAudioRecord.clearSource();
        backend.stop();
        Tool.deleteDirWihtFile(dir);
    }

    /**
     * The app's singletons outlive a test in Robolectric's sandbox: the player's queue and listeners
     * and EventBus's subscribers (screens of earlier tests) are dropped here.
     */
    public static void resetSingletons() {
        try {
            AudioPlayer.get().stopPlayer();
            AudioPlayer.get().clear();
            playerListeners().clear();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The player's listeners: the screens and views following it. */
    public static List<?> playerListeners() throws ReflectiveOperationException {
        Field listeners = AudioPlayer.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        return (List<?>) listeners.get(AudioPlayer.get());
    }

    /** Runs the main looper until the condition holds, failing after about 15 s. */
    public static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Runs the main looper until the app's HTTP client has no call running or queued and their
     * answers have been handled (bounded like await): after a test, so that no answer of it reaches
     * the next one; in a test, so that a screen's earlier answer cannot land after a later one.
     */
    public static void awaitRequests() {
        Dispatcher dispatcher = HttpClient.getClient().dispatcher();
        for (int i = 0; i < 1500; i++) {
            idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                idle();
                if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in with a phone number through the backend's SMS code and the app's own UserLogin. */
    public void login(String phone) {
        String code = backend.users().sendSms(phone);
        // Waits for this login's own answer: a user signed in before (e.g. again after a VIP
        // change) is already stored, so the stored user alone does not tell it has arrived.
        AtomicReference<String> answer = new AtomicReference<>();
        new UserLogin(phone, code) {
            @Override
            public void onSucceed(Response data) {
                answer.set("ok");
            }

            @Override
            public void onFails(String msg) {
                answer.set("login failed: " + msg);
            }
        }.execute();
        await("login", () -> answer.get() != null);
        assertEquals("ok", answer.get());
        assertEquals(phone, SharedPreferencesUtil.getUser().getUsername());
    }

    /** The microphone gives a sine tone of the given amplitude (0 = silence). */
    public static void feedMicrophone(int amplitude) {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            long n;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) data[offset + i] = (short) (amplitude * Math.sin(n++ * 0.1));
                return size;
            }

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2) {
                    short s = (short) (amplitude * Math.sin(n++ * 0.1));
                    data[offset + i] = (byte) s;
                    data[offset + i + 1] = (byte) (s >> 8);
                }
                return size;
            }
        });
    }

    /** Writes a 16-bit PCM WAV file holding a tone of the given length. */
    public static File writeWav(File file, double seconds, int rate, int channels) throws IOException {
        int frames = (int) (seconds * rate);
        ByteBuffer b = ByteBuffer.allocate(44 + frames * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + frames * channels * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) 16).put("data".getBytes()).putInt(frames * channels * 2);
        for (int i = 0; i < frames * channels; i++) b.putShort((short) (8000 * Math.sin(i / channels * 0.05)));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    private static int durationOf(DataSource source) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String path = (String) f.get(source);
            if (path != null && new File(path).isFile()) return (int) Math.max(1, Tool.getAudioFileVoiceTime(path));
        } catch (ReflectiveOperationException ignored) {
        }
        return 1000;
    }
}
