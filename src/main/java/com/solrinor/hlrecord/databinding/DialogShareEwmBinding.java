/*
 * Gives typed access to the dialog_share_ewm layout, all under a root LinearLayout. Its views are
 * a CardView, cover and ewm ImageViews, name and time TextViews, qq, save and wx LinearLayouts and
 * a close Button. Either inflate method builds the layout and hands its root to bind. bind
 * resolves the nine children by ID in alphabetical order and throws a NullPointerException naming
 * the first absent one. The binding only holds references; filling the image and text views is up
 * to callers.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class DialogShareEwmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView card;

    /**
     * Declared as Button here, while the other dialog bindings in this package bind an ID named
     * close as an ImageButton. The widget in this layout must be a Button, or bind throws a
     * ClassCastException.
     */
    @NonNull
    public final Button close;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView ewm;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout qq;

    @NonNull
    public final LinearLayout save;

    @NonNull
    public final TextView time;

    @NonNull
    public final LinearLayout wx;

    private DialogShareEwmBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
            @NonNull Button close, @NonNull ImageView cover, @NonNull ImageView ewm,
            @NonNull TextView name, @NonNull LinearLayout qq, @NonNull LinearLayout save,
            @NonNull TextView time, @NonNull LinearLayout wx) {
        this.rootView = rootView;
        this.card = card;
        this.close = close;
        this.cover = cover;
        this.ewm = ewm;
        this.name = name;
        this.qq = qq;
        this.save = save;
        this.time = time;
        this.wx = wx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareEwmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not applied and it is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareEwmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent only shapes the root's layout parameters. Attaching is done by
        // addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share_ewm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareEwmBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "card";
            CardView card = rootView.findViewById(R.id.card);
            if (card == null) {
                break missingId;
            }

            missingId = "close";
            // R.id.close is one shared ID constant; the type it resolves to depends on this
            // layout, so the assignment to Button is checked at run time.
            Button close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "cover";
            ImageView cover = rootView.findViewById(R.id.cover);
            if (cover == null) {
                break missingId;
            }

            missingId = "ewm";
            ImageView ewm = rootView.findViewById(R.id.ewm);
            if (ewm == null) {
                break missingId;
            }

            missingId = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "qq";
            LinearLayout qq = rootView.findViewById(R.id.qq);
            if (qq == null) {
                break missingId;
            }

            missingId = "save";
            LinearLayout save = rootView.findViewById(R.id.save);
            if (save == null) {
                break missingId;
            }

            missingId = "time";
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            missingId = "wx";
            LinearLayout wx = rootView.findViewById(R.id.wx);
            if (wx == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed, so every public field is non-null.
            return new DialogShareEwmBinding((LinearLayout) rootView, card, close, cover, ewm,
                    name, qq, save, time, wx);
        }
        // For example, if cover is missing, card and close pass, the message ends in cover, and
        // ewm onward are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
