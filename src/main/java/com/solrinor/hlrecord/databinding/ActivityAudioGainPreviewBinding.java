/*
 * Binds the R.layout.activity_audio_gain_preview layout to typed fields under a RelativeLayout
 * root, following the same path as the other bindings: inflate builds the tree and optionally
 * attaches it, and bind resolves eight ids in order. If an id is absent, bind throws
 * NullPointerException naming the first one missing. Two fields hold instances of the project
 * widget Apreview, each looked up by its own id.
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

public final class ActivityAudioGainPreviewBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final ImageButton close;
    public final LinearLayout export;
    public final Apreview preview;
    /**
     * preview and preview1 share a type, so the order in which they are passed to the constructor
     * is all that keeps each field tied to its own id; swapping them would still compile.
     */
    public final Apreview preview1;
    private final RelativeLayout rootView;
    public final ScrollView scroller;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * Called only from bind after all null checks, so it does no validation of its own.
     */
    private ActivityAudioGainPreviewBinding(RelativeLayout rootView, AppBarLayout appbar, ImageButton close, LinearLayout export, Apreview preview, Apreview preview1, ScrollView scroller, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.close = close;
        this.export = export;
        this.preview = preview;
        this.preview1 = preview1;
        this.scroller = scroller;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the bind argument itself, typed as RelativeLayout.
        return this.rootView;
    }

    public static ActivityAudioGainPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAudioGainPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that the return value is the inflated root; a true
        // attachToParent with a null parent fails in addView with NullPointerException.
        View root = inflater.inflate(R.layout.activity_audio_gain_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, since it is cast to that type only after all eight
     * lookups succeed; a root of a different type passes every lookup and then fails with
     * ClassCastException.
     */
    public static ActivityAudioGainPreviewBinding bind(View rootView) {
        String missingId;
        AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
        if (appbar != null) {
            ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
            if (close != null) {
                LinearLayout export = (LinearLayout) rootView.findViewById(R.id.export);
                if (export != null) {
                    Apreview preview = (Apreview) rootView.findViewById(R.id.preview);
                    if (preview != null) {
                        Apreview preview1 = (Apreview) rootView.findViewById(R.id.preview1);
                        if (preview1 != null) {
                            ScrollView scroller = (ScrollView) rootView.findViewById(R.id.scroller);
                            if (scroller != null) {
                                TextView title = (TextView) rootView.findViewById(R.id.title);
                                if (title != null) {
                                    Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                                    if (toolbar != null) {
                                        return new ActivityAudioGainPreviewBinding((RelativeLayout) rootView, appbar, close, export, preview, preview1, scroller, title, toolbar);
                                    }
                                    missingId = "toolbar";
                                } else {
                                    missingId = "title";
                                }
                            } else {
                                missingId = "scroller";
                            }
                        } else {
                            missingId = "preview1";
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
        // Only the first missing id in lookup order is reported; for example, a layout with
        // neither title nor toolbar throws 'Missing required view with ID: title'.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
