/*
 * Holds the views of the dialog_jz_more layout: a LinearLayout root and four required children.
 * inflate builds the tree and delegates to bind, which looks each child up in a fixed order and
 * either returns the filled holder or throws, naming the first absent child.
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

public final class DialogJzMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout call;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final LinearLayout share;

    private DialogJzMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
            @NonNull ImageButton close, @NonNull LinearLayout delete, @NonNull LinearLayout share) {
        this.rootView = rootView;
        this.call = call;
        this.close = close;
        this.delete = delete;
        this.share = share;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJzMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJzMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_jz_more, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced only on
        // this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJzMoreBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // missingId is set before each lookup so that a break carries the name of the view
            // just searched; names use the field spelling, so a missing R.id.call reports call.
            missingId = "call";
            LinearLayout call = rootView.findViewById(R.id.call);
            if (call == null) {
                break missingId;
            }

            missingId = "close";
            // A view with this id that is not an ImageButton fails here with ClassCastException,
            // not the NullPointerException below; the ring dialog binds the same id as a
            // LinearLayout.
            ImageButton close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "delete";
            LinearLayout delete = rootView.findViewById(R.id.delete);
            if (delete == null) {
                break missingId;
            }

            missingId = "share";
            LinearLayout share = rootView.findViewById(R.id.share);
            if (share == null) {
                break missingId;
            }

            return new DialogJzMoreBinding((LinearLayout) rootView, call, close, delete, share);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
