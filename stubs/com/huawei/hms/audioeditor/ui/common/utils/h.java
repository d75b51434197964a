// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: the kit's toast. The short names are the ones the app calls.
package com.huawei.hms.audioeditor.ui.common.utils;

import android.content.Context;
import android.widget.Toast;

public class h {
    private final Toast toast;

    private h(Toast toast) {
        this.toast = toast;
    }

    /**
     * Prepares a toast; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
     */
    public static h a(Context context, String text, int duration) {
        return new h(Toast.makeText(context, text, duration));
    }

    /**
     * Shows it.
     */
    public h a() {
        toast.show();
        return this;
    }
}
