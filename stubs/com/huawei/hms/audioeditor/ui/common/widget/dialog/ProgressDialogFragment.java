// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: export progress with a cancel button. The short names are the ones the app calls.
package com.huawei.hms.audioeditor.ui.common.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    private final a cancelListener;
    private ProgressBar progressBar;
    private int progress;

    public interface a {
        /**
         * The user cancelled.
         */
        void a();
    }

    public ProgressDialogFragment(a cancelListener) {
        this.cancelListener = cancelListener;
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        progressBar = new ProgressBar(requireActivity(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(progress);
        return new AlertDialog.Builder(requireActivity())
                .setTitle("导出中")
                .setView(progressBar)
                .setNegativeButton("取消", (dialog, which) -> cancelListener.a())
                .create();
    }

    /**
     * Shows progress, 0 to 100.
     */
    public void a(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Closes the dialog if it is showing; the export may end after the screen has gone.
     */
    @Override
    public void dismiss() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
