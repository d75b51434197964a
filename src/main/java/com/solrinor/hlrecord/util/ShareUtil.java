package com.solrinor.hlrecord.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.File;

/**
 * Shares to QQ. No QQ SDK is part of the build: the system share intent is sent to QQ's package.
 */
public class ShareUtil {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private final Context context;

    public ShareUtil(Context context) {
        this.context = context;
    }

    /**
     * @param type 0 shares text, 1 shares the bitmap as an image
     */
    public void shareQQFriend(String title, String text, int type, Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(QQ_PACKAGE);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        if (type == 1) {
            String name = "share_" + System.currentTimeMillis() + ".png";
            String dir = context.getExternalCacheDir() + "/";
            Tool.saveImage(bitmap, dir, name);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Tool.shareUri(new File(dir + name)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "您还未安装QQ客户端", Toast.LENGTH_SHORT).show();
        }
    }
}
