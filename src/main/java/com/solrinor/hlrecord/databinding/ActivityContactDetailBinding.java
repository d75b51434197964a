/*
 * Binds the activity_contact_detail layout to its root LinearLayout and eleven child views, among
 * them a RecyclerView and a RelativeLayout named emptyGroup. Both inflate overloads route through
 * bind, which resolves each child by resource id in a fixed order. bind either builds the instance
 * or throws, naming the first absent view; afterwards getRoot supplies the view to display, and
 * the fields give typed access to its widgets.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

/**
 * Because the constructor is private, every instance was produced by bind, and all its fields are
 * non-null.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppBarLayout appbar;
    public final LinearLayout call;
    public final ImageButton close;
    public final ImageButton delete;
    public final RelativeLayout emptyGroup;
    public final TextView first;
    public final LinearLayout fpanel;
    public final TextView name;
    public final TextView phone;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * close and delete are both ImageButton, and name and phone are both TextView, so the argument
     * order in bind is the only thing keeping each field on its own widget.
     */
    private ActivityContactDetailBinding(LinearLayout rootView, AppBarLayout appbar,
            LinearLayout call, ImageButton close, ImageButton delete, RelativeLayout emptyGroup,
            TextView first, LinearLayout fpanel, TextView name, TextView phone,
            RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.call = call;
        this.close = close;
        this.delete = delete;
        this.emptyGroup = emptyGroup;
        this.first = first;
        this.fpanel = fpanel;
        this.name = name;
        this.phone = phone;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that
        // container, while the later addView decides attachment; the binding always wraps the
        // inflated root.
        View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the first absent view can be reported.
        int id;
        String missingId;
        missingId: {
            id = R.id.appbar;
            missingId = "appbar";
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.call;
            missingId = "call";
            LinearLayout call = rootView.findViewById(id);
            if (call == null) {
                break missingId;
            }

            id = R.id.close;
            missingId = "close";
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.delete;
            missingId = "delete";
            ImageButton delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            // The resource id is empty_group, but missingId records emptyGroup, the camel-case
            // field name, which is what the exception reports.
            id = R.id.empty_group;
            missingId = "emptyGroup";
            RelativeLayout emptyGroup = rootView.findViewById(id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.first;
            missingId = "first";
            TextView first = rootView.findViewById(id);
            if (first == null) {
                break missingId;
            }

            id = R.id.fpanel;
            missingId = "fpanel";
            LinearLayout fpanel = rootView.findViewById(id);
            if (fpanel == null) {
                break missingId;
            }

            id = R.id.name;
            missingId = "name";
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            missingId = "phone";
            TextView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            missingId = "recyclerView";
            // The RecyclerView's adapter and layout manager are not set here; the binding only
            // holds the reference.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast of rootView to LinearLayout
            // is the only check on the root's own type and throws ClassCastException if it
            // differs.
            return new ActivityContactDetailBinding((LinearLayout) rootView, appbar, call, close,
                    delete, emptyGroup, first, fpanel, name, phone, recyclerView, toolbar);
        }
        // For example, a layout lacking both call and phone reports call, since call is looked up
        // earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
