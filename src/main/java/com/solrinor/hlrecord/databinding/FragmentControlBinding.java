/*
 * Wraps the inflated fragment_control layout and holds a typed reference to each of its required
 * child views, so callers read fields instead of looking views up by ID. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every child in a fixed order and either
 * constructs the binding or throws, naming the first view it could not find. The root must be a
 * LinearLayout, and bind casts it without checking. An instance holds only these view references
 * and never changes after construction.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * The private constructor sets every public field once, so a binding always points at the views of
 * the tree it was built from.
 */
public final class FragmentControlBinding implements ViewBinding {
    /**
     * This field is private and exposed through getRoot, which returns the layout's top view with
     * its concrete LinearLayout type as the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ImageView btRepeat;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView currentStr;

    @NonNull
    public final TextView endStr;

    @NonNull
    public final ImageView jz;

    @NonNull
    public final EditText name;

    @NonNull
    public final LinearLayout namePannel;

    @NonNull
    public final ImageView next;

    @NonNull
    public final ImageView playPause;

    @NonNull
    public final ImageView previus;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final LinearLayout toolBackground;

    @NonNull
    public final LinearLayout toolCut;

    @NonNull
    public final LinearLayout toolNtransfertexts;

    @NonNull
    public final LinearLayout toolShare;

    /**
     * Only bind creates instances, and only after confirming that every view exists; the
     * constructor stores its arguments unchanged.
     */
    private FragmentControlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBar,
            @NonNull ImageView btRepeat, @NonNull ImageView cover, @NonNull TextView currentStr,
            @NonNull TextView endStr, @NonNull ImageView jz, @NonNull EditText name,
            @NonNull LinearLayout namePannel, @NonNull ImageView next, @NonNull ImageView playPause,
            @NonNull ImageView previus, @NonNull SeekBar progress, @NonNull LinearLayout toolBackground,
            @NonNull LinearLayout toolCut, @NonNull LinearLayout toolNtransfertexts,
            @NonNull LinearLayout toolShare) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btRepeat = btRepeat;
        this.cover = cover;
        this.currentStr = currentStr;
        this.endStr = endStr;
        this.jz = jz;
        this.name = name;
        this.namePannel = namePannel;
        this.next = next;
        this.playPause = playPause;
        this.previus = previus;
        this.progress = progress;
        this.toolBackground = toolBackground;
        this.toolCut = toolCut;
        this.toolNtransfertexts = toolNtransfertexts;
        this.toolShare = toolShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, LayoutInflater still uses parent to build fitting layout
     * parameters, and the attach step is left to the code below.
     */
    @NonNull
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_control, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This also works on a tree inflated elsewhere, as long as its root is a LinearLayout and the
     * tree contains all sixteen IDs looked up below; findViewById searches the root itself and its
     * descendants.
     */
    @NonNull
    public static FragmentControlBinding bind(@NonNull View rootView) {
        // Holds the binding field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each step records the field name first and then breaks out of this labeled block on
        // null, which skips the return and falls through to the throw. For example, if cover is
        // absent, missingId stays "cover" and the later lookups never run.
        missingId: {
            missingId = "bottomBar";
            LinearLayout bottomBar = rootView.findViewById(R.id.bottom_bar);
            if (bottomBar == null) {
                break missingId;
            }

            missingId = "btRepeat";
            ImageView btRepeat = rootView.findViewById(R.id.btRepeat);
            if (btRepeat == null) {
                break missingId;
            }

            missingId = "cover";
            ImageView cover = rootView.findViewById(R.id.cover);
            if (cover == null) {
                break missingId;
            }

            missingId = "currentStr";
            TextView currentStr = rootView.findViewById(R.id.currentStr);
            if (currentStr == null) {
                break missingId;
            }

            missingId = "endStr";
            TextView endStr = rootView.findViewById(R.id.endStr);
            if (endStr == null) {
                break missingId;
            }

            missingId = "jz";
            ImageView jz = rootView.findViewById(R.id.jz);
            if (jz == null) {
                break missingId;
            }

            missingId = "name";
            EditText name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "namePannel";
            LinearLayout namePannel = rootView.findViewById(R.id.name_pannel);
            if (namePannel == null) {
                break missingId;
            }

            missingId = "next";
            ImageView next = rootView.findViewById(R.id.next);
            if (next == null) {
                break missingId;
            }

            missingId = "playPause";
            ImageView playPause = rootView.findViewById(R.id.play_pause);
            if (playPause == null) {
                break missingId;
            }

            missingId = "previus";
            ImageView previus = rootView.findViewById(R.id.previus);
            if (previus == null) {
                break missingId;
            }

            missingId = "progress";
            SeekBar progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            missingId = "toolBackground";
            LinearLayout toolBackground = rootView.findViewById(R.id.tool_background);
            if (toolBackground == null) {
                break missingId;
            }

            missingId = "toolCut";
            LinearLayout toolCut = rootView.findViewById(R.id.tool_cut);
            if (toolCut == null) {
                break missingId;
            }

            missingId = "toolNtransfertexts";
            LinearLayout toolNtransfertexts = rootView.findViewById(R.id.tool_ntransfertexts);
            if (toolNtransfertexts == null) {
                break missingId;
            }

            missingId = "toolShare";
            LinearLayout toolShare = rootView.findViewById(R.id.tool_share);
            if (toolShare == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentControlBinding((LinearLayout) rootView, bottomBar, btRepeat, cover,
                    currentStr, endStr, jz, name, namePannel, next, playPause, previus, progress,
                    toolBackground, toolCut, toolNtransfertexts, toolShare);
        }
        // The message carries the binding field name, not the resource name. For bottomBar this
        // gives "Missing required view with ID: bottomBar" even though the resource is bottom_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
