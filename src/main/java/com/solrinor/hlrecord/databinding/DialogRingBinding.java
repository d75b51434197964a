/*
 * Binds the dialog_ring layout: a LinearLayout root with three LinearLayouts, an ImageView and a
 * TextView. Both inflate overloads end in bind, which resolves the five children in declaration
 * order and constructs the holder only when all are found; otherwise it throws with the first
 * missing field name.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * 铃声弹窗
 */
public final class DialogRingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout call;

    /**
     * Unlike the jz_more binding, where R.id.close is an ImageButton, close here is a
     * LinearLayout, and the cast in bind requires it to be one in this layout.
     */
    @NonNull
    public final LinearLayout close;

    @NonNull
    public final LinearLayout nl;

    @NonNull
    public final ImageView play;

    @NonNull
    public final TextView songName;

    private DialogRingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
            @NonNull LinearLayout close, @NonNull LinearLayout nl, @NonNull ImageView play,
            @NonNull TextView songName) {
        this.rootView = rootView;
        this.call = call;
        this.close = close;
        this.nl = nl;
        this.play = play;
        this.songName = songName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true, root is added below, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.dialog_ring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRingBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // call is searched first; if call is missing, bind stops before close, nl, play or
            // song_name are searched.
            missingId = "call";
            LinearLayout call = rootView.findViewById(R.id.call);
            if (call == null) {
                break missingId;
            }

            missingId = "close";
            LinearLayout close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "nl";
            LinearLayout nl = rootView.findViewById(R.id.nl);
            if (nl == null) {
                break missingId;
            }

            missingId = "play";
            ImageView play = rootView.findViewById(R.id.play);
            if (play == null) {
                break missingId;
            }

            missingId = "songName";
            // R.id.song_name is looked up last and reported as songName, the camel-case field
            // name.
            TextView songName = rootView.findViewById(R.id.song_name);
            if (songName == null) {
                break missingId;
            }

            // Every lookup has succeeded; the LinearLayout cast of rootView is the last check
            // before the holder exists.
            return new DialogRingBinding((LinearLayout) rootView, call, close, nl, play, songName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
