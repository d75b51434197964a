// Stand-in for the ZlwAudioRecorder library (com.zlw.main.recorderlib), which no registry serves:
// its logging helper, writing to android.util.Log.
package com.zlw.main.recorderlib.utils;

import android.util.Log;

public class Logger {
    public static void e(Throwable e, String tag, String msg) {
        // Log.e rejects a null message, and callers pass e.getMessage(), which may be null.
        Log.e(tag, msg == null ? "" : msg, e);
    }
}
