// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: a yes/no question. The short names are the ones the app calls.
package com.huawei.hms.audioeditor.ui.common.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class ConfirmDialog extends DialogFragment {
    private final String message;
    private final a callback;

    public interface a {
        /**
         * @param confirmed true for 确定, false for 取消
         */
        void a(boolean confirmed);
    }

    public ConfirmDialog(String message, a callback) {
        this.message = message;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> callback.a(true))
                .setNegativeButton("取消", (dialog, which) -> callback.a(false))
                .create();
    }
}
