/*
 * Binds the fragment_mfloder layout, whose RelativeLayout root holds eight required children,
 * including the app's own PlaycontrollView and NoScrollViewPager types. The inflate overloads
 * create the tree and hand it to bind. bind checks each view in a fixed order and throws on the
 * first one that is absent; otherwise it returns an instance whose fields never change.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.NoScrollViewPager;
import com.solrinor.hlrecord.widget.Playcontrol.PlaycontrollView;

public final class FragmentMfloderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is typed as a plain View, so callers get only the base View methods without
     * casting.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final LinearLayout local;

    @NonNull
    public final PlaycontrollView playerControl;

    @NonNull
    public final LinearLayout record;

    @NonNull
    public final RelativeLayout topbar;

    @NonNull
    public final TextView tvLocal;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final NoScrollViewPager viewpager;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private FragmentMfloderBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
            @NonNull LinearLayout local, @NonNull PlaycontrollView playerControl,
            @NonNull LinearLayout record, @NonNull RelativeLayout topbar, @NonNull TextView tvLocal,
            @NonNull TextView tvRecord, @NonNull NoScrollViewPager viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.local = local;
        this.playerControl = playerControl;
        this.record = record;
        this.topbar = topbar;
        this.tvLocal = tvLocal;
        this.tvRecord = tvRecord;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The root is neither given container layout parameters nor attached to any parent.
     */
    @NonNull
    public static FragmentMfloderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMfloderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mfloder, parent, false);
        // parent must be non-null when attachToParent is true; when it is false, parent only
        // supplies layout parameters for the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMfloderBinding bind(@NonNull View rootView) {
        // Holds the binding field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each lookup stores its field name before searching, so a null result breaks out of this
        // block with that name ready for the throw. For example, a missing viewpager skips the
        // return and reports "viewpager".
        missingId: {
            missingId = "indicator";
            View indicator = rootView.findViewById(R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            missingId = "local";
            LinearLayout local = rootView.findViewById(R.id.local);
            if (local == null) {
                break missingId;
            }

            missingId = "playerControl";
            // The result is assigned to PlaycontrollView without a check, so a view with this ID
            // of a different class fails here with ClassCastException.
            PlaycontrollView playerControl = rootView.findViewById(R.id.player_control);
            if (playerControl == null) {
                break missingId;
            }

            missingId = "record";
            LinearLayout record = rootView.findViewById(R.id.record);
            if (record == null) {
                break missingId;
            }

            missingId = "topbar";
            RelativeLayout topbar = rootView.findViewById(R.id.topbar);
            if (topbar == null) {
                break missingId;
            }

            missingId = "tvLocal";
            TextView tvLocal = rootView.findViewById(R.id.tv_local);
            if (tvLocal == null) {
                break missingId;
            }

            missingId = "tvRecord";
            TextView tvRecord = rootView.findViewById(R.id.tv_record);
            if (tvRecord == null) {
                break missingId;
            }

            missingId = "viewpager";
            NoScrollViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so any other root type throws ClassCastException
            // at this point.
            return new FragmentMfloderBinding((RelativeLayout) rootView, indicator, local,
                    playerControl, record, topbar, tvLocal, tvRecord, viewpager);
        }
        // Only the first missing view in lookup order is named, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
