package com.solrinor.hlrecord.util;

import android.content.Context;
import android.view.WindowManager;

/**
 * A dialog for typing text: the soft keyboard comes up with it and the window resizes above it.
 */
public class DialogInput extends android.app.Dialog {
    public DialogInput(Context context) {
        this(context, 0);
    }

    public DialogInput(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
