package com.solrinor.hlrecord.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class ScanFile {
    /**
     * Has the media scanner index the file so that it shows in the gallery and music apps.
     */
    public static void scanFIle(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
