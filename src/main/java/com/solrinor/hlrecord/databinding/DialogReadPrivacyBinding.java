/*
 * Holds the views of the dialog_read_privacy layout under a LinearLayout root: the text views
 * appprivacy, msg, tv1 and userprivacy, and the buttons no and ok. Inflation never attaches during
 * the inflate call itself, bind resolves the children one by one, and construction happens only
 * when all of them are present. Its fields and lookups match the privacy binding exactly; only the
 * inflated layout resource differs.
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

public final class DialogReadPrivacyBinding implements ViewBinding {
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

    private DialogReadPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView appprivacy,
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
    public static DialogReadPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReadPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_read_privacy, parent, false);
        // Attaching after inflation adds root as the last child of parent, so parent must be
        // non-null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReadPrivacyBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // findViewById checks rootView itself and then its descendants; the first null stops
            // the chain, so with msg and ok both absent only msg is reported.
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

            return new DialogReadPrivacyBinding((LinearLayout) rootView, appprivacy, msg, no, ok, tv1,
                    userprivacy);
        }
        // Thrown as a NullPointerException carrying the field-style name, e.g. Missing required
        // view with ID: userprivacy.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
