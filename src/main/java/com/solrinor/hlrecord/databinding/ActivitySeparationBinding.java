/*
 * Wraps the view tree of the activity_separation layout, giving typed, non-null references to
 * fourteen views plus the root. The inflate overloads create the tree and pass its root to bind,
 * and bind looks up each ID in turn, throwing at the first missing one with its name, so an
 * instance exists only when all views were found. Instances keep no state beyond these final
 * references.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding helper for {@code R.layout.activity_separation}. */
public final class ActivitySeparationBinding implements ViewBinding {
    /**
     * The view given to bind and returned by getRoot; the final cast in bind requires it to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout allpanel;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CardView bottom;
    @NonNull
    public final ImageButton close;
    @NonNull
    public final LinearLayout delete;
    @NonNull
    public final TextView edit;
    @NonNull
    public final RelativeLayout emptyGroup;
    @NonNull
    public final NestedScrollView nscroller;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The view with ID refresh must be a SmartRefreshLayout or subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final AppCompatCheckBox selectall;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout vocalselectfile;

    /**
     * Private, so only bind creates instances, and only after each view passed its null check.
     * Several parameters share the TextView, LinearLayout or RelativeLayout types, so a swapped
     * argument compiles silently; keep this order in step with bind's call.
     */
    private ActivitySeparationBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout allpanel, @NonNull AppBarLayout appbar, @NonNull CardView bottom,
            @NonNull ImageButton close, @NonNull LinearLayout delete, @NonNull TextView edit,
            @NonNull RelativeLayout emptyGroup, @NonNull NestedScrollView nscroller,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
            @NonNull AppCompatCheckBox selectall, @NonNull TextView title,
            @NonNull Toolbar toolbar, @NonNull RelativeLayout vocalselectfile) {
        this.rootView = rootView;
        this.allpanel = allpanel;
        this.appbar = appbar;
        this.bottom = bottom;
        this.close = close;
        this.delete = delete;
        this.edit = edit;
        this.emptyGroup = emptyGroup;
        this.nscroller = nscroller;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.selectall = selectall;
        this.title = title;
        this.toolbar = toolbar;
        this.vocalselectfile = vocalselectfile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeparationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeparationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout root rather than parent, while parent,
        // when given, still shapes the LayoutParams; the add below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_separation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already holding this layout's views; it throws if an ID is missing or a
     * view has an unexpected type.
     */
    @NonNull
    public static ActivitySeparationBinding bind(@NonNull View rootView) {
        int id;
        // Name of the view being looked up, reported if it is missing.
        String idName;
        // Any null result breaks out of this block to the throw; since every break follows
        // assignments to id and idName, idName always names the failing lookup.
        missingId: {
            id = R.id.allpanel;
            idName = "allpanel";
            // findViewById searches rootView and its descendants and returns the first match; the
            // result is cast to the variable's type.
            LinearLayout allpanel = rootView.findViewById(id);
            if (allpanel == null) {
                break missingId;
            }

            id = R.id.appbar;
            idName = "appbar";
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottom;
            idName = "bottom";
            CardView bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.close;
            idName = "close";
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.delete;
            idName = "delete";
            LinearLayout delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            idName = "edit";
            TextView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            // Reported by field name: a missing empty_group view yields "Missing required view
            // with ID: emptyGroup".
            id = R.id.empty_group;
            idName = "emptyGroup";
            RelativeLayout emptyGroup = rootView.findViewById(id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.nscroller;
            idName = "nscroller";
            NestedScrollView nscroller = rootView.findViewById(id);
            if (nscroller == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            idName = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            idName = "refresh";
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.selectall;
            idName = "selectall";
            AppCompatCheckBox selectall = rootView.findViewById(id);
            if (selectall == null) {
                break missingId;
            }

            id = R.id.title;
            idName = "title";
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            idName = "toolbar";
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Last check; only when it succeeds does control reach the return.
            id = R.id.vocalselectfile;
            idName = "vocalselectfile";
            RelativeLayout vocalselectfile = rootView.findViewById(id);
            if (vocalselectfile == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, even though
            // every lookup succeeded.
            return new ActivitySeparationBinding((RelativeLayout) rootView, allpanel, appbar, bottom,
                    close, delete, edit, emptyGroup, nscroller, recyclerView, refresh, selectall,
                    title, toolbar, vocalselectfile);
        }
        // Reached only by a break; the first missing view wins, so if both bottom and title were
        // missing the message names bottom, which is checked earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
