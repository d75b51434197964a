/*
 * Binds the activity_feed_back layout to its root LinearLayout and nine typed child views,
 * including an EditText, a Button and three AppCompatCheckBox views. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds each child by id in order and either returns a
 * full binding or throws with the name of the first missing one; the fields then give typed access
 * to the widgets.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppBarLayout appbar;
    public final ImageButton close;
    public final EditText des;
    public final Button ok;
    public final TextView title;
    public final Toolbar toolbar;
    public final AppCompatCheckBox type;
    public final AppCompatCheckBox type1;
    public final AppCompatCheckBox type2;
    /**
     * type, type1 and type2 share one class and are passed one after another, so reordering them
     * in bind would compile and silently swap the check boxes.
     */
    private ActivityFeedBackBinding(LinearLayout rootView, AppBarLayout appbar, ImageButton close,
            EditText des, Button ok, TextView title, Toolbar toolbar, AppCompatCheckBox type,
            AppCompatCheckBox type1, AppCompatCheckBox type2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.close = close;
        this.des = des;
        this.ok = ok;
        this.title = title;
        this.toolbar = toolbar;
        this.type = type;
        this.type1 = type1;
        this.type2 = type2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflated root is always returned, never the parent, since attachToRoot is false and
     * attachment is done by the addView below.
     */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If a lookup finds a view of a different class than declared, for example a plain TextView at
     * R.id.des, the cast on assignment throws ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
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

            id = R.id.close;
            missingId = "close";
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.des;
            missingId = "des";
            EditText des = rootView.findViewById(id);
            if (des == null) {
                break missingId;
            }

            id = R.id.ok;
            missingId = "ok";
            Button ok = rootView.findViewById(id);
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

            // The three check boxes are looked up one after another; if type is absent, the error
            // names type, whatever the state of type1 and type2.
            id = R.id.type;
            missingId = "type";
            AppCompatCheckBox type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            id = R.id.type1;
            missingId = "type1";
            AppCompatCheckBox type1 = rootView.findViewById(id);
            if (type1 == null) {
                break missingId;
            }

            id = R.id.type2;
            missingId = "type2";
            AppCompatCheckBox type2 = rootView.findViewById(id);
            if (type2 == null) {
                break missingId;
            }

            // Runs only when all nine lookups found a view; rootView must also be a LinearLayout
            // for the cast to succeed.
            return new ActivityFeedBackBinding((LinearLayout) rootView, appbar, close, des, ok,
                    title, toolbar, type, type1, type2);
        }
        // The text joins the fixed prefix with the field name, for example Missing required view
        // with ID: des when R.id.des is not in the tree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
