package com.solrinor.hlrecord.util.baidu.listener;

import android.os.Handler;
import android.os.Looper;

import com.baidu.speech.EventListener;
import com.solrinor.hlrecord.util.baidu.RecogResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Turns the speech engine's events into IRecogListener calls. The listeners touch views, so an
 * event raised off the main thread is handed to the main thread (audio bytes copied first).
 */
public class RealTimeEventListener implements EventListener {
    private final IRecogListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RealTimeEventListener(IRecogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(name, params, data, offset, length);
            return;
        }
        byte[] copy = data == null ? null : Arrays.copyOfRange(data, offset, offset + length);
        handler.post(() -> dispatch(name, params, copy, 0, copy == null ? 0 : length));
    }

    private void dispatch(String name, String params, byte[] data, int offset, int length) {
        switch (name) {
            case "asr.loaded":
                listener.onOfflineLoaded();
                break;
            case "asr.unloaded":
                listener.onOfflineUnLoaded();
                break;
            case "asr.ready":
                listener.onAsrReady();
                break;
            case "asr.begin":
                listener.onAsrBegin();
                break;
            case "asr.end":
                listener.onAsrEnd();
                break;
            case "asr.partial": {
                RecogResult result = RecogResult.parseJson(params);
                String[] results = result.getResultsRecognition();
                if (result.isFinalResult()) {
                    listener.onAsrFinalResult(results, result);
                } else if (result.isPartialResult()) {
                    listener.onAsrPartialResult(results, result);
                } else if (result.isNluResult()) {
                    listener.onAsrOnlineNluResult(new String(data, offset, length));
                }
                break;
            }
            case "asr.finish": {
                RecogResult result = RecogResult.parseJson(params);
                if (result.hasError()) {
                    listener.onAsrFinishError(result.getError(), result.getSubError(), result.getDesc(), result);
                } else {
                    listener.onAsrFinish(result);
                }
                break;
            }
            case "asr.long-speech.finish":
                listener.onAsrLongFinish();
                break;
            case "asr.exit":
                listener.onAsrExit();
                break;
            case "asr.volume":
                try {
                    JSONObject json = new JSONObject(params);
                    listener.onAsrVolume(json.getInt("volume-percent"), json.getInt("volume"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "asr.audio":
                listener.onAsrAudio(data, offset, length);
                break;
        }
    }
}
