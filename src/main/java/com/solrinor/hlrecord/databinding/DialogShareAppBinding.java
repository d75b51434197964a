/*
 * Gives typed access to the three required views of the dialog_share_app layout: a close
 * ImageButton and two LinearLayouts, qq and wx, under a root LinearLayout. The inflate methods
 * build the layout and pass its root to bind. bind looks the views up by ID in alphabetical order
 * and throws a NullPointerException naming the first absent one.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class DialogShareAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final LinearLayout qq;

    @NonNull
    public final LinearLayout wx;

    private DialogShareAppBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
            @NonNull LinearLayout qq, @NonNull LinearLayout wx) {
        this.rootView = rootView;
        this.close = close;
        this.qq = qq;
        this.wx = wx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only to get matching layout parameters. Attachment happens
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareAppBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "close";
            ImageButton close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "qq";
            LinearLayout qq = rootView.findViewById(R.id.qq);
            if (qq == null) {
                break missingId;
            }

            missingId = "wx";
            LinearLayout wx = rootView.findViewById(R.id.wx);
            if (wx == null) {
                break missingId;
            }

            // Reached only once close, qq and wx are all found; the cast requires the layout's top
            // element to be a LinearLayout.
            return new DialogShareAppBinding((LinearLayout) rootView, close, qq, wx);
        }
        // If close is present but qq is absent, the message ends in qq and wx is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
