/*
 * Holds the views of the dialog_hbzk layout: both inflate overloads build the view tree and pass
 * it to bind, which finds the one required child and wraps it together with the LinearLayout root.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class DialogHbzkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout kt;

    private DialogHbzkBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout kt) {
        this.rootView = rootView;
        this.kt = kt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHbzkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHbzkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root rather than parent, so bind
        // casts and searches the right tree; parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.dialog_hbzk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHbzkBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "kt";
            RelativeLayout kt = rootView.findViewById(R.id.kt);
            if (kt == null) {
                break missingId;
            }

            return new DialogHbzkBinding((LinearLayout) rootView, kt);
        }
        // Reached only through break, so the message names the lookup that failed, for example
        // Missing required view with ID: kt.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
