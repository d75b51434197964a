/*
 * Holds the views of the dialog_privacy layout: a LinearLayout root, four TextViews and two
 * Buttons. Either inflate overload builds the tree and ends in bind, which looks up all six
 * children in alphabetical order and returns one holder, or throws on the first one that is
 * missing. The read-privacy binding binds the same six ids and types against a different layout.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appprivacy;

    @NonNull
    public final TextView msg;

    @NonNull
    public final Button no;

    @NonNull
    public final Button ok;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView userprivacy;

    /**
     * Private, so instances come only from bind, after every child has been checked for null.
     */
    private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView appprivacy,
            @NonNull TextView msg, @NonNull Button no, @NonNull Button ok, @NonNull TextView tv1,
            @NonNull TextView userprivacy) {
        this.rootView = rootView;
        this.appprivacy = appprivacy;
        this.msg = msg;
        this.no = no;
        this.ok = ok;
        this.tv1 = tv1;
        this.userprivacy = userprivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached even when attaching, so root is the layout's root LinearLayout; with a
        // null parent the root's own layout parameters are not generated from a container.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Each step records the id name first, so a failed lookup of, say, R.id.ok breaks out
            // with missingId equal to ok and skips the later lookups.
            missingId = "appprivacy";
            TextView appprivacy = rootView.findViewById(R.id.appprivacy);
            if (appprivacy == null) {
                break missingId;
            }

            missingId = "msg";
            TextView msg = rootView.findViewById(R.id.msg);
            if (msg == null) {
                break missingId;
            }

            missingId = "no";
            Button no = rootView.findViewById(R.id.no);
            if (no == null) {
                break missingId;
            }

            missingId = "ok";
            Button ok = rootView.findViewById(R.id.ok);
            if (ok == null) {
                break missingId;
            }

            missingId = "tv1";
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            missingId = "userprivacy";
            TextView userprivacy = rootView.findViewById(R.id.userprivacy);
            if (userprivacy == null) {
                break missingId;
            }

            // The cast requires the inflated or supplied root to be a LinearLayout; any other root
            // type throws ClassCastException here even after all children are found.
            return new DialogPrivacyBinding((LinearLayout) rootView, appprivacy, msg, no, ok, tv1,
                    userprivacy);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
