/*
 * Binds the dialog_record_stop layout: a LinearLayout root, one LinearLayout panel and five
 * TextViews, among them the tv_cancel and tv_sure views. The static inflate overloads create the
 * view tree and bind resolves the six children in order, so every path to an instance passes
 * through the same null checks. Its ids and types match the rename binding, except that this one
 * has a TextView path where the rename binding has an EditText name.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * 录制结束的对话框
 */
public final class DialogRecordStopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView msg;

    @NonNull
    public final TextView path;

    @NonNull
    public final LinearLayout previewPanel;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    /**
     * Only bind constructs instances, so every field is known to be non-null once the object
     * exists.
     */
    private DialogRecordStopBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
            @NonNull TextView path, @NonNull LinearLayout previewPanel, @NonNull TextView tv1,
            @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.msg = msg;
        this.path = path;
        this.previewPanel = previewPanel;
        this.tv1 = tv1;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordStopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_record_stop, parent, false);
        // parent is dereferenced only on this branch, so a null parent is accepted as long as
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordStopBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "msg";
            TextView msg = rootView.findViewById(R.id.msg);
            if (msg == null) {
                break missingId;
            }

            missingId = "path";
            TextView path = rootView.findViewById(R.id.path);
            if (path == null) {
                break missingId;
            }

            missingId = "previewPanel";
            LinearLayout previewPanel = rootView.findViewById(R.id.preview_panel);
            if (previewPanel == null) {
                break missingId;
            }

            missingId = "tv1";
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            missingId = "tvCancel";
            // tvCancel and tvSure are TextViews, not Buttons; a missing R.id.tv_cancel reports
            // tvCancel and stops before tv_sure is searched.
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvSure";
            TextView tvSure = rootView.findViewById(R.id.tv_sure);
            if (tvSure == null) {
                break missingId;
            }

            // Constructor arguments follow the lookup order; the root cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new DialogRecordStopBinding((LinearLayout) rootView, msg, path, previewPanel, tv1,
                    tvCancel, tvSure);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
