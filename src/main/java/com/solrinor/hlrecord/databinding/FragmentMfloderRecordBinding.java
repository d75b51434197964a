/*
 * Binds the fragment_mfloder_record layout, a RelativeLayout root with three required children: an
 * empty_group container, a NestedScrollView, and a RecyclerView. inflate creates the tree and
 * passes it to bind. bind finds each view in turn and throws, naming the first one absent, or
 * returns an immutable binding holding all three.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class FragmentMfloderRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyGroup;

    @NonNull
    public final NestedScrollView nscroller;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views unchanged; only bind calls this, once every lookup has succeeded.
     */
    private FragmentMfloderRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout emptyGroup, @NonNull NestedScrollView nscroller,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyGroup = emptyGroup;
        this.nscroller = nscroller;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMfloderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMfloderRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching; when attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_mfloder_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMfloderRecordBinding bind(@NonNull View rootView) {
        // Holds the binding field name of the view being looked up, reported if it is missing.
        String missingId;
        // A null lookup breaks out with missingId set to that field's name. For example, if
        // nscroller is missing, recyclerView is never looked up, and the throw reports
        // "nscroller".
        missingId: {
            missingId = "emptyGroup";
            RelativeLayout emptyGroup = rootView.findViewById(R.id.empty_group);
            if (emptyGroup == null) {
                break missingId;
            }

            missingId = "nscroller";
            NestedScrollView nscroller = rootView.findViewById(R.id.nscroller);
            if (nscroller == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new FragmentMfloderRecordBinding((RelativeLayout) rootView, emptyGroup,
                    nscroller, recyclerView);
        }
        // Only reached through a break, so missingId always holds the name of the view that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
