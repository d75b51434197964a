// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: the default export folder. The short names are the ones the app calls.
package com.huawei.hms.audioeditor.ui.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class a {
    /**
     * The app's own music folder on external storage (created if missing), or its files folder
     * when there is no external storage.
     */
    public static String a(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
