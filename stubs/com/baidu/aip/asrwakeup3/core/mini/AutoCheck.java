// Stand-in for AutoCheck of the Baidu speech SDK samples (com.baidu.aip.asrwakeup3), which no
// registry serves: checks, off the main thread, that recognition can be started with the given
// settings (microphone permission, appid/key/secret present), then reports on the handler with
// what = 100 and obj = this; obtainErrorMessage() gives the findings.
package com.baidu.aip.asrwakeup3.core.mini;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

public class AutoCheck {
    private final Context context;
    private final Handler handler;
    private final boolean enableOffline;
    private final StringBuilder errors = new StringBuilder();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
        this.enableOffline = enableOffline;
    }

    public void checkAsr(final Map<String, Object> params) {
        new Thread(() -> {
            synchronized (AutoCheck.this) {
                errors.setLength(0);
                if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    errors.append("缺少录音权限 RECORD_AUDIO; ");
                }
                for (String key : new String[]{"appid", "key", "secret"}) {
                    Object value = params == null ? null : params.get(key);
                    if (value == null || value.toString().trim().isEmpty()) {
                        errors.append("缺少参数 ").append(key).append("; ");
                    }
                }
                if (enableOffline) {
                    errors.append("本版本没有离线识别; ");
                }
            }
            Message msg = handler.obtainMessage(100, AutoCheck.this);
            handler.sendMessage(msg);
        }, "AutoCheck").start();
    }

    /**
     * The findings of the last check, or a line saying all is well.
     */
    public synchronized String obtainErrorMessage() {
        if (errors.length() == 0) {
            return "检查通过";
        }
        return errors.toString();
    }
}
