/*
 * Binds the activity_contact_add layout to its root LinearLayout and nine typed child views, two
 * of them EditText fields. Either inflate overload inflates the layout and delegates to bind. bind
 * looks up each child in order and either returns a complete instance or throws, naming the first
 * view not found; callers then use getRoot and the public fields.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class ActivityContactAddBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppBarLayout appbar;
    public final ImageButton close;
    public final TextView first;
    public final LinearLayout fpanel;
    /**
     * name and number are both EditText and sit next to each other in the constructor, so their
     * order in the call from bind decides which field points at which box.
     */
    public final EditText name;
    public final EditText number;
    public final ImageButton ok;
    public final TextView title;
    public final Toolbar toolbar;
    private ActivityContactAddBinding(LinearLayout rootView, AppBarLayout appbar, ImageButton close,
            TextView first, LinearLayout fpanel, EditText name, EditText number, ImageButton ok,
            TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.close = close;
        this.first = first;
        this.fpanel = fpanel;
        this.name = name;
        this.number = number;
        this.ok = ok;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; the manual addView below is what honours
        // attachToParent, so the returned binding always wraps the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_contact_add, parent, false);
        // Requires a non-null parent when attachToParent is true; a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a LinearLayout, but this is checked only by the cast at construction,
     * after all nine lookups pass.
     */
    @NonNull
    public static ActivityContactAddBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the first absent view can be reported.
        int id;
        String missingId;
        // Control leaves this block either through return, when all lookups succeed, or through
        // break, which falls to the throw with missingId still holding the name of the failed
        // lookup.
        missingId: {
            id = R.id.appbar;
            missingId = "appbar";
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.close;
            missingId = "close";
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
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
            EditText name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.number;
            missingId = "number";
            EditText number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.ok;
            missingId = "ok";
            ImageButton ok = rootView.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.title;
            missingId = "title";
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments must stay in constructor order; close and ok are both ImageButton, for
            // example, so exchanging them would compile unnoticed.
            return new ActivityContactAddBinding((LinearLayout) rootView, appbar, close, first,
                    fpanel, name, number, ok, title, toolbar);
        }
        // A layout lacking R.id.fpanel would produce Missing required view with ID: fpanel, even
        // if later views such as name were also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
