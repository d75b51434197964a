/*
 * Gives typed access to the views of the dialog_set_param layout: an AppBarLayout, a Toolbar, a
 * title TextView, a close ImageButton and a done Button, plus seven option LinearLayouts. Each
 * option LinearLayout has a matching ImageView whose field name adds a Done suffix. Either inflate
 * method builds the layout and passes its root to bind. bind resolves all nineteen children by ID
 * in alphabetical field order and throws a NullPointerException naming the first absent one.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class DialogSetParamBinding implements ViewBinding {
    /**
     * The view that bind received; bind casts it to LinearLayout, so the layout's top element must
     * be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final Button done;

    @NonNull
    public final LinearLayout doub;

    @NonNull
    public final ImageView doubDone;

    @NonNull
    public final LinearLayout ebit;

    @NonNull
    public final ImageView ebitDone;

    @NonNull
    public final LinearLayout fore;

    @NonNull
    public final ImageView foreDone;

    @NonNull
    public final LinearLayout foro;

    @NonNull
    public final ImageView foroDone;

    @NonNull
    public final LinearLayout sbit;

    @NonNull
    public final ImageView sbitDone;

    @NonNull
    public final LinearLayout single;

    @NonNull
    public final ImageView singleDone;

    @NonNull
    public final LinearLayout thr;

    @NonNull
    public final ImageView thrDone;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Twenty parameters in alternating LinearLayout and ImageView runs. The only caller, bind,
     * must pass them in exactly this order, since a swap between same-typed neighbours compiles
     * but attaches references to the wrong fields.
     */
    private DialogSetParamBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull ImageButton close, @NonNull Button done, @NonNull LinearLayout doub,
            @NonNull ImageView doubDone, @NonNull LinearLayout ebit, @NonNull ImageView ebitDone,
            @NonNull LinearLayout fore, @NonNull ImageView foreDone, @NonNull LinearLayout foro,
            @NonNull ImageView foroDone, @NonNull LinearLayout sbit, @NonNull ImageView sbitDone,
            @NonNull LinearLayout single, @NonNull ImageView singleDone, @NonNull LinearLayout thr,
            @NonNull ImageView thrDone, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.close = close;
        this.done = done;
        this.doub = doub;
        this.doubDone = doubDone;
        this.ebit = ebit;
        this.ebitDone = ebitDone;
        this.fore = fore;
        this.foreDone = foreDone;
        this.foro = foro;
        this.foroDone = foroDone;
        this.sbit = sbit;
        this.sbitDone = sbitDone;
        this.single = single;
        this.singleDone = singleDone;
        this.thr = thr;
        this.thrDone = thrDone;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type from View to LinearLayout, so callers can use the
        // root as a LinearLayout without a cast.
        return rootView;
    }

    @NonNull
    public static DialogSetParamBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout parameters,
        // and the root is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but not attaching gives the root layout parameters suited
        // to that parent. When attachToParent is true, parent must be non-null because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.dialog_set_param, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetParamBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // A null lookup breaks out of this block, skipping construction and reaching the throw
        // with missingId naming that view; the later lookups are not attempted.
        missingId: {
            missingId = "appbar";
            AppBarLayout appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            missingId = "close";
            ImageButton close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "done";
            Button done = rootView.findViewById(R.id.done);
            if (done == null) {
                break missingId;
            }

            missingId = "doub";
            LinearLayout doub = rootView.findViewById(R.id.doub);
            if (doub == null) {
                break missingId;
            }

            missingId = "doubDone";
            // The lookup uses R.id.doub_done but missingId is set to doubDone, so an error for
            // this view reports the field name rather than the resource ID.
            ImageView doubDone = rootView.findViewById(R.id.doub_done);
            if (doubDone == null) {
                break missingId;
            }

            missingId = "ebit";
            LinearLayout ebit = rootView.findViewById(R.id.ebit);
            if (ebit == null) {
                break missingId;
            }

            missingId = "ebitDone";
            ImageView ebitDone = rootView.findViewById(R.id.ebit_done);
            if (ebitDone == null) {
                break missingId;
            }

            missingId = "fore";
            LinearLayout fore = rootView.findViewById(R.id.fore);
            if (fore == null) {
                break missingId;
            }

            missingId = "foreDone";
            ImageView foreDone = rootView.findViewById(R.id.fore_done);
            if (foreDone == null) {
                break missingId;
            }

            missingId = "foro";
            LinearLayout foro = rootView.findViewById(R.id.foro);
            if (foro == null) {
                break missingId;
            }

            missingId = "foroDone";
            ImageView foroDone = rootView.findViewById(R.id.foro_done);
            if (foroDone == null) {
                break missingId;
            }

            missingId = "sbit";
            LinearLayout sbit = rootView.findViewById(R.id.sbit);
            if (sbit == null) {
                break missingId;
            }

            missingId = "sbitDone";
            ImageView sbitDone = rootView.findViewById(R.id.sbit_done);
            if (sbitDone == null) {
                break missingId;
            }

            missingId = "single";
            LinearLayout single = rootView.findViewById(R.id.single);
            if (single == null) {
                break missingId;
            }

            missingId = "singleDone";
            ImageView singleDone = rootView.findViewById(R.id.single_done);
            if (singleDone == null) {
                break missingId;
            }

            missingId = "thr";
            LinearLayout thr = rootView.findViewById(R.id.thr);
            if (thr == null) {
                break missingId;
            }

            // As with the other Done views, missingId uses the camelCase name thrDone, while
            // R.id.thr_done is the resource searched.
            missingId = "thrDone";
            ImageView thrDone = rootView.findViewById(R.id.thr_done);
            if (thrDone == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "toolbar";
            // Toolbar here is the androidx.appcompat class, so the layout must declare that widget
            // type for the assignment to succeed. A different Toolbar class with this ID would
            // cause a ClassCastException.
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed, so the binding never holds a null
            // field.
            return new DialogSetParamBinding((LinearLayout) rootView, appbar, close, done, doub,
                    doubDone, ebit, ebitDone, fore, foreDone, foro, foroDone, sbit, sbitDone, single,
                    singleDone, thr, thrDone, title, toolbar);
        }
        // For example, if the layout lacks the view with ID thr, the lookups before it pass and
        // the message ends in thr.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
