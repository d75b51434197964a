/*
 * Gives typed access to the views of the dialog_separation_more layout: three LinearLayouts, call,
 * delete and share, and a close ImageButton, all found under a root LinearLayout. Either inflate
 * method builds the layout and passes its root to bind. bind looks up each required child by ID in
 * alphabetical order and throws a NullPointerException naming the first one absent. Every
 * reference is final and set once, so a binding always describes the tree it was built from.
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

public final class DialogSeparationMoreBinding implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayout; getRoot returns it.
     */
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

    private DialogSeparationMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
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
    public static DialogSeparationMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from any container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSeparationMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater build layout parameters
        // for that parent type. Attaching is then done by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_separation_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSeparationMoreBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "call";
            LinearLayout call = rootView.findViewById(R.id.call);
            if (call == null) {
                break missingId;
            }

            missingId = "close";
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

            return new DialogSeparationMoreBinding((LinearLayout) rootView, call, close, delete,
                    share);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
