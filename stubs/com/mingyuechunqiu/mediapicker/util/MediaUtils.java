// Stand-in for MediaUtils of the MediaPicker library (com.mingyuechunqiu.mediapicker), which no
// registry serves: keeps the system media library in step with files the app deletes.
package com.mingyuechunqiu.mediapicker.util;

import android.content.Context;
import android.provider.MediaStore;
import android.util.Log;

public class MediaUtils {
    private static final String TAG = "MediaUtils";

    /**
     * Removes the MediaStore entry whose file path is path; nothing happens when there is none.
     * Audio entries live in the files table, so one delete there covers them.
     */
    public static void updateMediaLibraryDelete(Context context, String path) {
        try {
            int rows = context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            Log.d(TAG, "removed " + rows + " media entries for " + path);
        } catch (SecurityException e) {
            // Newer systems refuse to drop another app's entries; the file itself is already gone.
            Log.w(TAG, "media entry not removed: " + path, e);
        }
    }
}
