/*
 * Binds the dialog_rename_cloud layout: a LinearLayout root holding an EditText, a LinearLayout
 * panel and four TextViews. inflate produces the tree and bind checks each of the six children in
 * turn. It returns a holder whose public final fields give direct access to them, or throws a
 * NullPointerException that names the first missing one.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * 重命名弹窗
 */
public final class DialogRenameCloudBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView msg;

    /**
     * The only editable child; a view under R.id.name that is not an EditText makes bind throw
     * ClassCastException rather than report a missing id.
     */
    @NonNull
    public final EditText name;

    @NonNull
    public final LinearLayout previewPanel;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    private DialogRenameCloudBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
            @NonNull EditText name, @NonNull LinearLayout previewPanel, @NonNull TextView tv1,
            @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.msg = msg;
        this.name = name;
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
    public static DialogRenameCloudBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the returned root is detached, and its own layout parameters are not
        // generated from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed regardless of attachToParent, which keeps root as the layout
        // root rather than parent when attaching.
        View root = inflater.inflate(R.layout.dialog_rename_cloud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameCloudBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Setting missingId before each lookup lets the single throw below name the failing
            // view; if only R.id.tv1 is absent, the message ends in tv1.
            missingId = "msg";
            TextView msg = rootView.findViewById(R.id.msg);
            if (msg == null) {
                break missingId;
            }

            missingId = "name";
            EditText name = rootView.findViewById(R.id.name);
            if (name == null) {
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
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvSure";
            TextView tvSure = rootView.findViewById(R.id.tv_sure);
            if (tvSure == null) {
                break missingId;
            }

            return new DialogRenameCloudBinding((LinearLayout) rootView, msg, name, previewPanel, tv1,
                    tvCancel, tvSure);
        }
        // Only break reaches this line; the success path returns from inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
