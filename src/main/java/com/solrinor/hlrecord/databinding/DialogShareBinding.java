/*
 * Gives typed access to the dialog_share layout: a close ImageButton and six LinearLayouts, audio,
 * ewm, phone, qq, url and wx, found under a root LinearLayout. Either inflate method builds the
 * layout and hands its root to bind. bind looks up all seven children by ID in alphabetical order.
 * It either returns a binding with every field set or throws a NullPointerException naming the
 * first missing view.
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

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout audio;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final LinearLayout ewm;

    @NonNull
    public final LinearLayout phone;

    @NonNull
    public final LinearLayout qq;

    @NonNull
    public final LinearLayout url;

    @NonNull
    public final LinearLayout wx;

    /**
     * Private; bind is its only caller and supplies the views in alphabetical order. With six
     * LinearLayout parameters, a reordering there would compile yet bind the wrong views.
     */
    private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audio,
            @NonNull ImageButton close, @NonNull LinearLayout ewm, @NonNull LinearLayout phone,
            @NonNull LinearLayout qq, @NonNull LinearLayout url, @NonNull LinearLayout wx) {
        this.rootView = rootView;
        this.audio = audio;
        this.close = close;
        this.ewm = ewm;
        this.phone = phone;
        this.qq = qq;
        this.url = url;
        this.wx = wx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and the view is
        // left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while the inflater is told not to attach. The
        // manual addView below therefore needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "audio";
            LinearLayout audio = rootView.findViewById(R.id.audio);
            if (audio == null) {
                break missingId;
            }

            missingId = "close";
            ImageButton close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "ewm";
            LinearLayout ewm = rootView.findViewById(R.id.ewm);
            if (ewm == null) {
                break missingId;
            }

            missingId = "phone";
            LinearLayout phone = rootView.findViewById(R.id.phone);
            if (phone == null) {
                break missingId;
            }

            missingId = "qq";
            LinearLayout qq = rootView.findViewById(R.id.qq);
            if (qq == null) {
                break missingId;
            }

            missingId = "url";
            LinearLayout url = rootView.findViewById(R.id.url);
            if (url == null) {
                break missingId;
            }

            missingId = "wx";
            LinearLayout wx = rootView.findViewById(R.id.wx);
            if (wx == null) {
                break missingId;
            }

            // Only reached after every lookup returned a view; the cast throws a
            // ClassCastException if the top element is not a LinearLayout.
            return new DialogShareBinding((LinearLayout) rootView, audio, close, ewm, phone, qq,
                    url, wx);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
