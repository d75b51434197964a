// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// on-device stem separation. The stand-in has no separation model, so a stem is a simple
// transform of the input (PCM WAV only): "vocals" and "leadvocals" get the middle of the stereo
// image ((L+R)/2, where a centred voice sits), "accomp" and "leadbackacc" the side ((L-R)/2,
// which cancels centred sound; silent for mono input), and every other stem (piano, drums, ...)
// a plain copy of the input. Each stem is a 16-bit WAV "<outName>-<stem>.wav" in outDir, at the
// input's rate and channels. As the kit does, inputs under 10 s fail with 8011. Work runs on a
// worker thread; callbacks arrive on the main thread.
package com.huawei.hms.audioeditor.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.hms.audioeditor.sdk.bean.SeparationBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HAELocalAudioSeparationFile {
    private static final String TAG = "HAESeparation";
    private static final int ERROR_TOO_SHORT = 8011;
    private static final HAELocalAudioSeparationFile INSTANCE = new HAELocalAudioSeparationFile();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> instruments = new ArrayList<>();

    public static HAELocalAudioSeparationFile getInstance() {
        return INSTANCE;
    }

    /**
     * The stems the next task writes (e.g. "vocals", "accomp").
     */
    public synchronized void setInstruments(List<String> tags) {
        instruments.clear();
        if (tags != null) {
            // Read as objects: the app's lists are untyped.
            for (Object tag : (List<?>) tags) {
                instruments.add(String.valueOf(tag));
            }
        }
    }

    public void startSeparationTask(String inAudioPath, String outAudioDir, String outAudioName,
                                    AudioSeparationCallBack callBack) {
        final List<String> stems;
        synchronized (this) {
            stems = new ArrayList<>(instruments);
        }
        new Thread(() -> {
            WavFile in;
            try {
                in = WavFile.open(inAudioPath);
            } catch (IOException e) {
                Log.w(TAG, "cannot separate " + inAudioPath + ": " + e.getMessage());
                mainHandler.post(() -> callBack.onFail(HuaweiAudioEditor.ERROR_NO_AUDIO));
                return;
            }
            if (in.durationMs() < 10000) {
                mainHandler.post(() -> callBack.onFail(ERROR_TOO_SHORT));
                return;
            }
            File dir = new File(outAudioDir);
            dir.mkdirs();
            List<SeparationBean> results = new ArrayList<>();
            for (String stem : stems) {
                File out = new File(dir, outAudioName + "-" + stem + ".wav");
                int mode = WavFile.COPY;
                if ("vocals".equals(stem) || "leadvocals".equals(stem)) {
                    mode = WavFile.MID;
                } else if ("accomp".equals(stem) || "leadbackacc".equals(stem)) {
                    mode = WavFile.SIDE;
                }
                try {
                    WavFile.write(Collections.singletonList(in), mode, out, in.sampleRate, in.channels, null);
                } catch (IOException e) {
                    Log.e(TAG, "stem not written: " + out, e);
                    mainHandler.post(() -> callBack.onFail(HuaweiAudioEditor.ERROR_IO));
                    return;
                }
                SeparationBean bean = new SeparationBean(stem, out.getAbsolutePath());
                results.add(bean);
                mainHandler.post(() -> callBack.onResult(bean));
            }
            mainHandler.post(() -> callBack.onFinish(results));
        }, "HAESeparation").start();
    }
}
