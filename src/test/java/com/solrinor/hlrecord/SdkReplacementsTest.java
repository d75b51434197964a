package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioFormat;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;
import com.huawei.hms.audioeditor.sdk.bean.HAEAudioProperty;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.wav.WavUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/** The stand-ins for the SDKs no registry serves, each doing its job on real input. */
@RunWith(RobolectricTestRunner.class)
public class SdkReplacementsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    /** Feeds the microphone: each sample is the value for its index. */
    private interface Samples {
        short at(long index);
    }

    private static void microphone(AtomicLong served, Samples samples) {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = samples.at(served.getAndIncrement());
                }
                return size;
            }
        });
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static ByteBuffer wav(File file) throws Exception {
        return ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Test
    public void recorderWritesWavOfConfiguredFormatWithoutPausedSound() throws Exception {
        boolean[] paused = {false};
        microphone(new AtomicLong(), index -> paused[0] ? (short) 7777 : (short) 1000);
        RecordConfig config = new RecordConfig();
        config.setRecordDir(context.getCacheDir() + "/rec");
        config.setFormat(RecordConfig.RecordFormat.WAV);
        config.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
        config.setChannelConfig(AudioFormat.CHANNEL_IN_STEREO);
        config.setSampleRate(44100);
        File[] result = {null};
        RecordManager.getInstance().changeRecordConfig(config);
        RecordManager.getInstance().setRecordResultListener(file -> result[0] = file);

        String path = RecordManager.getInstance().start("标准录音");
        assertNotNull(path);
        Thread.sleep(200);
        RecordManager.getInstance().pause();
        paused[0] = true;
        Thread.sleep(200);
        paused[0] = false;
        RecordManager.getInstance().resume();
        Thread.sleep(200);
        RecordManager.getInstance().stop();
        idleUntil(() -> result[0] != null);

        assertEquals(path, result[0].getAbsolutePath());
        ByteBuffer b = wav(result[0]);
        assertEquals(2, b.getShort(22));
        assertEquals(44100, b.getInt(24));
        assertEquals(16, b.getShort(34));
        assertEquals(b.capacity() - 44, b.getInt(40));
        assertTrue(b.getInt(40) > 0);
        for (int i = 44; i < b.capacity(); i += 2) {
            assertEquals(1000, b.getShort(i));
        }
    }

    @Test
    public void speechStandInReportsLoudStretchAndWritesOutfile() throws Exception {
        AtomicLong served = new AtomicLong();
        // 16 kHz: loud from 0.2 s to 0.4 s, silent around it.
        microphone(served, index -> index >= 3200 && index < 6400 ? (short) (index % 2 == 0 ? 8000 : -8000) : 0);
        File outfile = new File(context.getCacheDir(), "asr.pcm");
        List<String> finals = new ArrayList<>();
        List<String> names = new ArrayList<>();
        EventManager asr = EventManagerFactory.create(context, "asr");
        asr.registerListener((name, params, data, offset, length) -> {
            names.add(name);
            try {
                JSONObject json = new JSONObject(params);
                if ("final_result".equals(json.optString("result_type"))) {
                    finals.add(json.getJSONArray("results_recognition").getString(0));
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        asr.send("asr.start", "{\"accept-audio-data\":true,\"outfile\":\"" + outfile + "\"}", null, 0, 0);
        idleUntil(() -> served.get() >= 16000);
        asr.send("asr.stop", null, null, 0, 0);
        idleUntil(() -> names.contains("asr.exit"));

        assertEquals(Collections.singletonList("[语音 0.2s–0.4s]"), finals);
        assertTrue(names.contains("asr.audio"));
        assertTrue(outfile.length() >= 32000);
        assertEquals(0, outfile.length() % 2);
    }

    @Test
    public void audioEditorExportsInputLengthAtRequestedRate() throws Exception {
        // One second of 22050 Hz mono 16-bit input.
        File in = new File(context.getCacheDir(), "in.wav");
        byte[] pcm = new byte[22050 * 2];
        try (FileOutputStream out = new FileOutputStream(in)) {
            out.write(WavUtils.generateWavFileHeader(44 + pcm.length, 22050, 1, 16));
            out.write(pcm);
        }
        File out = new File(context.getCacheDir(), "out.wav");
        boolean[] finished = {false};
        HuaweiAudioEditor editor = HuaweiAudioEditor.create(Collections.singletonList(in.getAbsolutePath()));
        editor.setExportAudioCallback(new HuaweiAudioEditor.ExportAudioCallback() {
            public void onCompileProgress(long current, long total) {
            }

            public void onCompileFinished() {
                finished[0] = true;
            }

            public void onCompileFailed(int code, String message) {
            }
        });
        HAEAudioProperty property = new HAEAudioProperty();
        property.setEncodeFormat(65536);
        property.setSampleRate(44100);
        property.setChannels(2);

        editor.exportAudio(property, out.getAbsolutePath());

        assertTrue(finished[0]);
        assertEquals(1000, editor.getTimeLine().getDuration());
        ByteBuffer b = wav(out);
        assertEquals(2, b.getShort(22));
        assertEquals(44100, b.getInt(24));
        assertEquals(44100 * 2 * 2, b.getInt(40));
        assertEquals(44 + 44100 * 2 * 2, b.capacity());
    }

    @Test
    public void payTaskAnswersUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertFalse("9000".equals(new PayTask(activity).payV2("order", true).get("resultStatus")));
    }
}
