/*
 * Holds the thirteen required children of the dialog_realtime_where layout under a LinearLayout
 * root: a close ImageButton, four LinearLayouts, and four TextView and ImageView pairs whose
 * ImageView ids carry a _done suffix. inflate builds the tree and passes it to bind, which checks
 * each child in declaration order and constructs the holder only when none is missing. Callers
 * then read the public final fields directly; no field changes after construction.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * 实时录音转文字选择语言
 */
public final class DialogRealtimeWhereBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final LinearLayout el;

    @NonNull
    public final TextView english;

    /**
     * Bound from R.id.english_done; the field name is the camel-case form of the id, as with the
     * other _done views.
     */
    @NonNull
    public final ImageView englishDone;

    @NonNull
    public final LinearLayout nm;

    @NonNull
    public final TextView normal;

    @NonNull
    public final ImageView normalDone;

    @NonNull
    public final LinearLayout sc;

    @NonNull
    public final TextView sichuan;

    @NonNull
    public final ImageView sichuanDone;

    @NonNull
    public final TextView yue;

    @NonNull
    public final ImageView yueDone;

    @NonNull
    public final LinearLayout yy;

    /**
     * Private, with one parameter per field in the same order; only bind calls it, after all
     * thirteen lookups succeed.
     */
    private DialogRealtimeWhereBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
            @NonNull LinearLayout el, @NonNull TextView english, @NonNull ImageView englishDone,
            @NonNull LinearLayout nm, @NonNull TextView normal, @NonNull ImageView normalDone,
            @NonNull LinearLayout sc, @NonNull TextView sichuan, @NonNull ImageView sichuanDone,
            @NonNull TextView yue, @NonNull ImageView yueDone, @NonNull LinearLayout yy) {
        this.rootView = rootView;
        this.close = close;
        this.el = el;
        this.english = english;
        this.englishDone = englishDone;
        this.nm = nm;
        this.normal = normal;
        this.normalDone = normalDone;
        this.sc = sc;
        this.sichuan = sichuan;
        this.sichuanDone = sichuanDone;
        this.yue = yue;
        this.yueDone = yueDone;
        this.yy = yy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRealtimeWhereBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the result is a free-standing tree
        // whose root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRealtimeWhereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; when it is true, root is added below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_realtime_where, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRealtimeWhereBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookups run in declaration order, close first and yy last. missingId holds the name
            // of the lookup in progress, so a break reports exactly one id, the earliest missing.
            missingId = "close";
            ImageButton close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "el";
            LinearLayout el = rootView.findViewById(R.id.el);
            if (el == null) {
                break missingId;
            }

            missingId = "english";
            TextView english = rootView.findViewById(R.id.english);
            if (english == null) {
                break missingId;
            }

            // The reported name is the field spelling, not the resource name: a missing
            // R.id.english_done yields Missing required view with ID: englishDone.
            missingId = "englishDone";
            ImageView englishDone = rootView.findViewById(R.id.english_done);
            if (englishDone == null) {
                break missingId;
            }

            missingId = "nm";
            LinearLayout nm = rootView.findViewById(R.id.nm);
            if (nm == null) {
                break missingId;
            }

            missingId = "normal";
            TextView normal = rootView.findViewById(R.id.normal);
            if (normal == null) {
                break missingId;
            }

            missingId = "normalDone";
            ImageView normalDone = rootView.findViewById(R.id.normal_done);
            if (normalDone == null) {
                break missingId;
            }

            missingId = "sc";
            LinearLayout sc = rootView.findViewById(R.id.sc);
            if (sc == null) {
                break missingId;
            }

            missingId = "sichuan";
            TextView sichuan = rootView.findViewById(R.id.sichuan);
            if (sichuan == null) {
                break missingId;
            }

            missingId = "sichuanDone";
            ImageView sichuanDone = rootView.findViewById(R.id.sichuan_done);
            if (sichuanDone == null) {
                break missingId;
            }

            missingId = "yue";
            TextView yue = rootView.findViewById(R.id.yue);
            if (yue == null) {
                break missingId;
            }

            missingId = "yueDone";
            ImageView yueDone = rootView.findViewById(R.id.yue_done);
            if (yueDone == null) {
                break missingId;
            }

            missingId = "yy";
            LinearLayout yy = rootView.findViewById(R.id.yy);
            if (yy == null) {
                break missingId;
            }

            // Reached only when all thirteen locals are non-null; a root that is not a
            // LinearLayout still fails on the cast.
            return new DialogRealtimeWhereBinding((LinearLayout) rootView, close, el, english, englishDone,
                    nm, normal, normalDone, sc, sichuan, sichuanDone, yue, yueDone, yy);
        }
        // The labeled block makes this throw the single exit for every failed lookup, so each
        // check needs only a break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
