/*
 * Holds the views of the dialog_record_preview layout: a LinearLayout root with two ImageViews,
 * two TextViews, a LinearLayout panel and this app's AudioPreview widget. inflate builds the tree
 * and passes it to bind, which looks up the six children and either constructs the holder or
 * throws, naming the first absent one.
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
import com.solrinor.hlrecord.widget.AudioPreview;

public final class DialogRecordPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView full;

    @NonNull
    public final TextView path;

    @NonNull
    public final ImageView playPause;

    /**
     * Typed as the app's AudioPreview; the result of findViewById is cast on assignment, so a view
     * under R.id.preview of another class throws ClassCastException in bind.
     */
    @NonNull
    public final AudioPreview preview;

    @NonNull
    public final LinearLayout previewPanel;

    @NonNull
    public final TextView tv1;

    private DialogRecordPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView full,
            @NonNull TextView path, @NonNull ImageView playPause, @NonNull AudioPreview preview,
            @NonNull LinearLayout previewPanel, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.full = full;
        this.path = path;
        this.playPause = playPause;
        this.preview = preview;
        this.previewPanel = previewPanel;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // root is the layout root whether or not attachToParent is set; parent is touched only to
        // supply layout parameters and, below, to take the child.
        View root = inflater.inflate(R.layout.dialog_record_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordPreviewBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "full";
            ImageView full = rootView.findViewById(R.id.full);
            if (full == null) {
                break missingId;
            }

            missingId = "path";
            TextView path = rootView.findViewById(R.id.path);
            if (path == null) {
                break missingId;
            }

            // Field names convert snake_case ids to camelCase: R.id.play_pause binds to playPause
            // and is reported as playPause when absent.
            missingId = "playPause";
            ImageView playPause = rootView.findViewById(R.id.play_pause);
            if (playPause == null) {
                break missingId;
            }

            missingId = "preview";
            AudioPreview preview = rootView.findViewById(R.id.preview);
            if (preview == null) {
                break missingId;
            }

            missingId = "previewPanel";
            LinearLayout previewPanel = rootView.findViewById(R.id.preview_panel);
            if (previewPanel == null) {
                break missingId;
            }

            missingId = "tv1";
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            // All six checks have passed; the cast of rootView to LinearLayout is the only
            // remaining failure point.
            return new DialogRecordPreviewBinding((LinearLayout) rootView, full, path, playPause, preview,
                    previewPanel, tv1);
        }
        // Message example: Missing required view with ID: previewPanel when R.id.preview_panel is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
