// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// format conversion. The stand-in reads PCM WAV only and has no mp3 or flac encoder, so it
// converts a PCM WAV input into 16-bit PCM WAV at the input's rate and channels and writes it
// under the output name whatever its extension (.wav, .mp3, .flac); any other input fails with
// HuaweiAudioEditor.ERROR_NO_AUDIO. Work runs on a worker thread; callbacks arrive on the main
// thread.
package com.huawei.hms.audioeditor.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class HAEAudioExpansion {
    private static final String TAG = "HAEAudioExpansion";
    private static final HAEAudioExpansion INSTANCE = new HAEAudioExpansion();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HAEAudioExpansion getInstance() {
        return INSTANCE;
    }

    public void transformAudio(Context context, String inPath, String outPath, OnTransformCallBack callBack) {
        new Thread(() -> {
            WavFile in;
            try {
                in = WavFile.open(inPath);
            } catch (IOException e) {
                Log.w(TAG, "cannot convert " + inPath + ": " + e.getMessage());
                mainHandler.post(() -> callBack.onFail(HuaweiAudioEditor.ERROR_NO_AUDIO));
                return;
            }
            try {
                final int[] last = {-1};
                WavFile.write(Collections.singletonList(in), WavFile.COPY, new File(outPath), in.sampleRate,
                        in.channels, (done, total) -> {
                            int percent = (int) (done * 100 / Math.max(total, 1));
                            if (percent != last[0]) {
                                last[0] = percent;
                                mainHandler.post(() -> callBack.onProgress(percent));
                            }
                            return true;
                        });
            } catch (IOException e) {
                Log.e(TAG, "conversion failed: " + outPath, e);
                new File(outPath).delete();
                mainHandler.post(() -> callBack.onFail(HuaweiAudioEditor.ERROR_IO));
                return;
            }
            mainHandler.post(() -> callBack.onSuccess(outPath));
        }, "HAETransform").start();
    }
}
