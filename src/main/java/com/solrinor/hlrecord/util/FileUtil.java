package com.solrinor.hlrecord.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.SharedPreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class FileUtil {
    public static String getAppDir() {
        // The root is not created here; only the subfolder getters below call mkdirs.
        return Environment.getExternalStorageDirectory() + "/HlRecord";
    }

    public static String getCacheDir(Context context) {
        // The trailing slash lets callers append a file name directly; callers write into it, so
        // it is created like the folders below.
        return mkdirs(context.getCacheDir() + "/HlCache/");
    }

    public static String getRecord() {
        return mkdirs(getAppDir() + "/record/");
    }

    public static String getZip() {
        return mkdirs(getAppDir() + "/zip/");
    }

    public static String getWav() {
        return mkdirs(getAppDir() + "/wav/");
    }

    public static String getBack() {
        return mkdirs(getAppDir() + "/back/");
    }

    public static String getCache() {
        return mkdirs(getAppDir() + "/cache/");
    }

    public static String getDownload() {
        return mkdirs(getAppDir() + "/download/");
    }

    /**
     * Each name gets its own subfolder under wav, created on first request.
     */
    public static String getWav(String name) {
        return mkdirs(getAppDir() + "/wav/" + name + "/");
    }

    /**
     * 创建文件夹
     */
    private static String mkdirs(String dir) {
        // The mkdirs result is ignored, so the path is returned even when the folder could not be
        // created.
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * Copies a picked content Uri into the cache under the file name its last path segment ends
     * with, since a content Uri has no file to read by path.
     */
    public static File copyToCache(Context context, Uri uri) throws IOException {
        File file = new File(getCacheDir(context), new File(uri.getLastPathSegment()).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
        return file;
    }

    /** Copies what is left of in to out; neither is closed. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }

    public static boolean exists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /** The path cached under a download URL, or "" when none is cached or its file was removed. */
    public static String getCached(String url) {
        String path = SharedPreferencesUtil.getString(url, "");
        return exists(path) ? path : "";
    }

    /**
     * 自动转换计量单位
     */
    public static String FormetFileSize(long size) {
        // For example, 1536 bytes gives 1536 / 1024 = 1.5, formatted as "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is returned early.
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }
}
