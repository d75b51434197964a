package com.solrinor.hlrecord.util;

import android.content.Context;

/**
 * The dialog type of this package: DialogAlert builds every dialog as this class and hands it to
 * DialogAlert.onDownLoadLoading.load(Dialog) and NoUiTask's http* methods.
 */
public class Dialog extends android.app.Dialog {
    public Dialog(Context context) {
        super(context);
    }

    public Dialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
