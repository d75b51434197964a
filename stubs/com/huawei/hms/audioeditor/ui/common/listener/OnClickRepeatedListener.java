// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: a click listener that ignores repeated taps.
package com.huawei.hms.audioeditor.ui.common.listener;

import android.os.SystemClock;
import android.view.View;

public class OnClickRepeatedListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;
    private final View.OnClickListener listener;
    private boolean clicked;
    private long lastClick;

    public OnClickRepeatedListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the click on unless the previous one was less than 500 ms ago.
     */
    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClick < MIN_INTERVAL_MS) {
            return;
        }
        clicked = true;
        lastClick = now;
        listener.onClick(v);
    }
}
