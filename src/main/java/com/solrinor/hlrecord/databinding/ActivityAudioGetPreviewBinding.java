/*
 * Binds the R.layout.activity_audio_get_preview layout to seven typed fields under a
 * RelativeLayout root, one of them an Apreview widget. inflate builds the tree, optionally
 * attaches it to a parent and passes the root to bind. bind resolves the ids in a fixed order and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.Apreview;

public final class ActivityAudioGetPreviewBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final ImageButton close;
    public final LinearLayout export;
    public final Apreview preview;
    private final RelativeLayout rootView;
    public final ScrollView scroller;
    public final TextView title;
    public final Toolbar toolbar;

    private ActivityAudioGetPreviewBinding(RelativeLayout rootView, AppBarLayout appbar, ImageButton close, LinearLayout export, Apreview preview, ScrollView scroller, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.close = close;
        this.export = export;
        this.preview = preview;
        this.scroller = scroller;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the bind argument itself, not a view found by id.
        return this.rootView;
    }

    public static ActivityAudioGetPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false as attachToRoot so that the returned view is the root rather than the parent,
     * and adds it by hand when attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityAudioGetPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_audio_get_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout only after all seven lookups succeed, so a root of
     * another type gets through every null check and then throws ClassCastException.
     */
    public static ActivityAudioGetPreviewBinding bind(View rootView) {
        String missingId;
        AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
        if (appbar != null) {
            ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
            if (close != null) {
                LinearLayout export = (LinearLayout) rootView.findViewById(R.id.export);
                if (export != null) {
                    Apreview preview = (Apreview) rootView.findViewById(R.id.preview);
                    if (preview != null) {
                        ScrollView scroller = (ScrollView) rootView.findViewById(R.id.scroller);
                        if (scroller != null) {
                            TextView title = (TextView) rootView.findViewById(R.id.title);
                            if (title != null) {
                                Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    // Reached only when every lookup was non-null, so no field of
                                    // the returned binding is null.
                                    return new ActivityAudioGetPreviewBinding((RelativeLayout) rootView, appbar, close, export, preview, scroller, title, toolbar);
                                }
                                missingId = "toolbar";
                            } else {
                                missingId = "title";
                            }
                        } else {
                            missingId = "scroller";
                        }
                    } else {
                        missingId = "preview";
                    }
                } else {
                    missingId = "export";
                }
            } else {
                missingId = "close";
            }
        } else {
            missingId = "appbar";
        }
        // Only the first absent id is reported; for example, a layout missing both export and
        // toolbar throws 'Missing required view with ID: export'.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
