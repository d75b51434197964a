/*
 * Binds the fragment_mfloder_local layout, a LinearLayout root holding twelve required views: a
 * search EditText with a clear_text image, five floder* rows inside a horizontal scroller, and a
 * RecyclerView inside a NestedScrollView. inflate builds the tree, and bind resolves each ID in
 * order. bind throws on the first view it cannot find, so a returned binding always has every
 * field non-null. Fields are final and set only through the private constructor.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * Instances are immutable, so a binding stays tied to one inflated tree for its whole life.
 */
public final class FragmentMfloderLocalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clearText;

    @NonNull
    public final LinearLayout floderAll;

    @NonNull
    public final LinearLayout floderBackground;

    @NonNull
    public final LinearLayout floderQq;

    @NonNull
    public final LinearLayout floderThis;

    @NonNull
    public final LinearLayout floderWx;

    /**
     * This field shares the nscroller ID with the record layout. Each bind searches only the tree
     * it is given, so the two lookups do not meet.
     */
    @NonNull
    public final NestedScrollView nscroller;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout scroller;

    @NonNull
    public final EditText search;

    @NonNull
    public final HorizontalScrollView selectScroller;

    /**
     * The topbar ID is typed CardView here, but RelativeLayout in the fragment_mfloder binding.
     * The type comes from each layout's own view, not from the ID.
     */
    @NonNull
    public final CardView topbar;

    /**
     * Private so that bind, after confirming each view exists, is the only way to obtain an
     * instance.
     */
    private FragmentMfloderLocalBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView clearText, @NonNull LinearLayout floderAll,
            @NonNull LinearLayout floderBackground, @NonNull LinearLayout floderQq,
            @NonNull LinearLayout floderThis, @NonNull LinearLayout floderWx,
            @NonNull NestedScrollView nscroller, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout scroller, @NonNull EditText search,
            @NonNull HorizontalScrollView selectScroller, @NonNull CardView topbar) {
        this.rootView = rootView;
        this.clearText = clearText;
        this.floderAll = floderAll;
        this.floderBackground = floderBackground;
        this.floderQq = floderQq;
        this.floderThis = floderThis;
        this.floderWx = floderWx;
        this.nscroller = nscroller;
        this.recyclerView = recyclerView;
        this.scroller = scroller;
        this.search = search;
        this.selectScroller = selectScroller;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent with attachToParent false: the root has no container
     * layout parameters and is not attached.
     */
    @NonNull
    public static FragmentMfloderLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMfloderLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so any attaching happens below; parent must then be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mfloder_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMfloderLocalBinding bind(@NonNull View rootView) {
        // Holds the binding field name of the view being looked up, reported if it is missing.
        String missingId;
        // The labeled block lets any null lookup jump straight to the throw with missingId already
        // naming that field. For example, if floderQq is absent, the lookups from floderThis
        // through topbar are skipped.
        missingId: {
            missingId = "clearText";
            ImageView clearText = rootView.findViewById(R.id.clear_text);
            if (clearText == null) {
                break missingId;
            }

            missingId = "floderAll";
            LinearLayout floderAll = rootView.findViewById(R.id.floder_all);
            if (floderAll == null) {
                break missingId;
            }

            missingId = "floderBackground";
            LinearLayout floderBackground = rootView.findViewById(R.id.floder_background);
            if (floderBackground == null) {
                break missingId;
            }

            missingId = "floderQq";
            LinearLayout floderQq = rootView.findViewById(R.id.floder_qq);
            if (floderQq == null) {
                break missingId;
            }

            missingId = "floderThis";
            LinearLayout floderThis = rootView.findViewById(R.id.floder_this);
            if (floderThis == null) {
                break missingId;
            }

            missingId = "floderWx";
            LinearLayout floderWx = rootView.findViewById(R.id.floder_wx);
            if (floderWx == null) {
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

            missingId = "scroller";
            LinearLayout scroller = rootView.findViewById(R.id.scroller);
            if (scroller == null) {
                break missingId;
            }

            missingId = "search";
            EditText search = rootView.findViewById(R.id.search);
            if (search == null) {
                break missingId;
            }

            missingId = "selectScroller";
            // Unlike most lookups here, this ID is written in camelCase and matches the field name
            // exactly.
            HorizontalScrollView selectScroller = rootView.findViewById(R.id.selectScroller);
            if (selectScroller == null) {
                break missingId;
            }

            missingId = "topbar";
            CardView topbar = rootView.findViewById(R.id.topbar);
            if (topbar == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentMfloderLocalBinding((LinearLayout) rootView, clearText, floderAll,
                    floderBackground, floderQq, floderThis, floderWx, nscroller, recyclerView,
                    scroller, search, selectScroller, topbar);
        }
        // For example, a missing search field gives "Missing required view with ID: search".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
