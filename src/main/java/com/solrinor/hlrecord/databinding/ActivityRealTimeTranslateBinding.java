/*
 * Wraps the view tree of the activity_real_time_translate layout so callers get typed, non-null
 * references to its views instead of repeated findViewById calls. Either inflate overload creates
 * the tree and hands its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up every ID in a fixed order and stops at the first missing one, throwing
 * with that view's name, so a binding object exists only when every view was found. An instance
 * holds no state beyond these final references.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.RealTimeDataVIew;
import com.solrinor.hlrecord.widget.SquareButtun;

/** Binding helper for {@code R.layout.activity_real_time_translate}. */
public final class ActivityRealTimeTranslateBinding implements ViewBinding {
    /**
     * The view given to bind and returned by getRoot; bind casts it to RelativeLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout bottombar;
    @NonNull
    public final ImageButton close;
    /**
     * The view with ID dataView must be a RealTimeDataVIew or subclass; any other type makes the
     * assignment in bind throw ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RealTimeDataVIew dataView;
    @NonNull
    public final SquareButtun fh1;
    @NonNull
    public final SquareButtun fh10;
    @NonNull
    public final SquareButtun fh11;
    @NonNull
    public final SquareButtun fh12;
    @NonNull
    public final SquareButtun fh13;
    @NonNull
    public final SquareButtun fh14;
    @NonNull
    public final SquareButtun fh15;
    @NonNull
    public final SquareButtun fh16;
    @NonNull
    public final SquareButtun fh17;
    @NonNull
    public final SquareButtun fh18;
    @NonNull
    public final SquareButtun fh19;
    @NonNull
    public final SquareButtun fh2;
    @NonNull
    public final SquareButtun fh20;
    @NonNull
    public final SquareButtun fh21;
    @NonNull
    public final SquareButtun fh22;
    @NonNull
    public final SquareButtun fh23;
    @NonNull
    public final SquareButtun fh24;
    /**
     * Declared as Button, not SquareButtun like most fh fields; changing the element type in the
     * layout means changing it here, in the constructor and in bind together.
     */
    @NonNull
    public final Button fh25;
    @NonNull
    public final Button fh26;
    @NonNull
    public final SquareButtun fh3;
    @NonNull
    public final SquareButtun fh4;
    @NonNull
    public final SquareButtun fh5;
    @NonNull
    public final SquareButtun fh6;
    @NonNull
    public final SquareButtun fh7;
    /**
     * Declared as ImageButton, the only fh field of that type, so the layout element with this ID
     * must be assignable to ImageButton.
     */
    @NonNull
    public final ImageButton fh8;
    @NonNull
    public final SquareButtun fh9;
    @NonNull
    public final Button from;
    /**
     * Typed as plain View, so any widget carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View indicator;
    @NonNull
    public final LinearLayout keybo;
    @NonNull
    public final TextView language;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ImageButton record;
    @NonNull
    public final LinearLayout recordWaiting;
    /**
     * Found by R.id.root inside rootView; getRoot returns rootView, not this field.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView save;
    @NonNull
    public final LinearLayout selectWhere;
    @NonNull
    public final TextView state;
    @NonNull
    public final EditText text;
    @NonNull
    public final EditText texttrans;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button to;
    /**
     * The layout element must be the androidx.appcompat Toolbar or a subclass; a platform
     * android.widget.Toolbar would not match this type.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView transition;
    @NonNull
    public final LinearLayout voicebo;
    @NonNull
    public final LinearLayout voicekeybo;

    /**
     * Private, so bind is the only way to build an instance, and each argument has already passed
     * its null check, which is what the NonNull annotations rest on. Most parameters share the
     * SquareButtun type, so swapping two arguments in bind's call still compiles but binds fields
     * to the wrong views; keep both lists in the same order.
     */
    private ActivityRealTimeTranslateBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull LinearLayout bottombar,
            @NonNull ImageButton close, @NonNull RealTimeDataVIew dataView,
            @NonNull SquareButtun fh1, @NonNull SquareButtun fh10, @NonNull SquareButtun fh11,
            @NonNull SquareButtun fh12, @NonNull SquareButtun fh13, @NonNull SquareButtun fh14,
            @NonNull SquareButtun fh15, @NonNull SquareButtun fh16, @NonNull SquareButtun fh17,
            @NonNull SquareButtun fh18, @NonNull SquareButtun fh19, @NonNull SquareButtun fh2,
            @NonNull SquareButtun fh20, @NonNull SquareButtun fh21, @NonNull SquareButtun fh22,
            @NonNull SquareButtun fh23, @NonNull SquareButtun fh24, @NonNull Button fh25,
            @NonNull Button fh26, @NonNull SquareButtun fh3, @NonNull SquareButtun fh4,
            @NonNull SquareButtun fh5, @NonNull SquareButtun fh6, @NonNull SquareButtun fh7,
            @NonNull ImageButton fh8, @NonNull SquareButtun fh9, @NonNull Button from,
            @NonNull View indicator, @NonNull LinearLayout keybo, @NonNull TextView language,
            @NonNull ProgressBar progress, @NonNull ImageButton record,
            @NonNull LinearLayout recordWaiting, @NonNull RelativeLayout root,
            @NonNull TextView save, @NonNull LinearLayout selectWhere, @NonNull TextView state,
            @NonNull EditText text, @NonNull EditText texttrans, @NonNull TextView title,
            @NonNull Button to, @NonNull Toolbar toolbar, @NonNull ImageView transition,
            @NonNull LinearLayout voicebo, @NonNull LinearLayout voicekeybo) {
        // Only references are stored; the views stay owned by their hierarchy.
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottombar = bottombar;
        this.close = close;
        this.dataView = dataView;
        this.fh1 = fh1;
        this.fh10 = fh10;
        this.fh11 = fh11;
        this.fh12 = fh12;
        this.fh13 = fh13;
        this.fh14 = fh14;
        this.fh15 = fh15;
        this.fh16 = fh16;
        this.fh17 = fh17;
        this.fh18 = fh18;
        this.fh19 = fh19;
        this.fh2 = fh2;
        this.fh20 = fh20;
        this.fh21 = fh21;
        this.fh22 = fh22;
        this.fh23 = fh23;
        this.fh24 = fh24;
        this.fh25 = fh25;
        this.fh26 = fh26;
        this.fh3 = fh3;
        this.fh4 = fh4;
        this.fh5 = fh5;
        this.fh6 = fh6;
        this.fh7 = fh7;
        this.fh8 = fh8;
        this.fh9 = fh9;
        this.from = from;
        this.indicator = indicator;
        this.keybo = keybo;
        this.language = language;
        this.progress = progress;
        this.record = record;
        this.recordWaiting = recordWaiting;
        this.root = root;
        this.save = save;
        this.selectWhere = selectWhere;
        this.state = state;
        this.text = text;
        this.texttrans = texttrans;
        this.title = title;
        this.to = to;
        this.toolbar = toolbar;
        this.transition = transition;
        this.voicebo = voicebo;
        this.voicekeybo = voicekeybo;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use the
     * root as one.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view bind received, which after inflate is the inflated layout root, never
        // the parent passed to inflate.
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from one and the result is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityRealTimeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach false, so the attach branch of the other overload is
        // never taken from here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealTimeTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build LayoutParams suited to parent
        // while still returning the layout root; with true it would return parent, and bind would
        // then search and cast the parent instead.
        View root = inflater.inflate(R.layout.activity_real_time_translate, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true and dereferences parent, so that case needs
            // a non-null parent.
            parent.addView(root);
        }
        // Lookups run after attaching but search only the inflated root and its descendants.
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout's views, such as one inflated by other
     * code; rootView must be a RelativeLayout and contain every ID, or this throws.
     */
    @NonNull
    public static ActivityRealTimeTranslateBinding bind(@NonNull View rootView) {
        // Holds the resource ID of the current lookup; the exception message uses idName only.
        int id;
        // Name of the view being looked up, reported if it is missing.
        String idName;
        // Each successful lookup falls through to the next; any null result breaks out of this
        // labeled block, skipping the return and landing on the throw. Because every break follows
        // assignments to id and idName, both are definitely assigned there, and idName names the
        // failing view.
        missingId: {
            id = R.id.appbar;
            idName = "appbar";
            // findViewById checks rootView itself and its descendants and returns the first match
            // found; the result type is inferred from the variable, so a view of the wrong class
            // fails here with ClassCastException.
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottombar;
            idName = "bottombar";
            LinearLayout bottombar = rootView.findViewById(id);
            if (bottombar == null) {
                break missingId;
            }

            id = R.id.close;
            idName = "close";
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.dataView;
            idName = "dataView";
            RealTimeDataVIew dataView = rootView.findViewById(id);
            if (dataView == null) {
                break missingId;
            }

            // Lookups follow the string order of the names, so fh10 through fh19 come before fh2.
            // Only the first missing view is reported: if both fh2 and fh10 are absent, the
            // message names fh10, because its check runs first and breaks out.
            id = R.id.fh1;
            idName = "fh1";
            SquareButtun fh1 = rootView.findViewById(id);
            if (fh1 == null) {
                break missingId;
            }

            id = R.id.fh10;
            idName = "fh10";
            SquareButtun fh10 = rootView.findViewById(id);
            if (fh10 == null) {
                break missingId;
            }

            id = R.id.fh11;
            idName = "fh11";
            SquareButtun fh11 = rootView.findViewById(id);
            if (fh11 == null) {
                break missingId;
            }

            id = R.id.fh12;
            idName = "fh12";
            SquareButtun fh12 = rootView.findViewById(id);
            if (fh12 == null) {
                break missingId;
            }

            id = R.id.fh13;
            idName = "fh13";
            SquareButtun fh13 = rootView.findViewById(id);
            if (fh13 == null) {
                break missingId;
            }

            id = R.id.fh14;
            idName = "fh14";
            SquareButtun fh14 = rootView.findViewById(id);
            if (fh14 == null) {
                break missingId;
            }

            id = R.id.fh15;
            idName = "fh15";
            SquareButtun fh15 = rootView.findViewById(id);
            if (fh15 == null) {
                break missingId;
            }

            id = R.id.fh16;
            idName = "fh16";
            SquareButtun fh16 = rootView.findViewById(id);
            if (fh16 == null) {
                break missingId;
            }

            id = R.id.fh17;
            idName = "fh17";
            SquareButtun fh17 = rootView.findViewById(id);
            if (fh17 == null) {
                break missingId;
            }

            id = R.id.fh18;
            idName = "fh18";
            SquareButtun fh18 = rootView.findViewById(id);
            if (fh18 == null) {
                break missingId;
            }

            id = R.id.fh19;
            idName = "fh19";
            SquareButtun fh19 = rootView.findViewById(id);
            if (fh19 == null) {
                break missingId;
            }

            // fh2 is checked after fh19 because the sequence sorts names as strings, not by
            // number.
            id = R.id.fh2;
            idName = "fh2";
            SquareButtun fh2 = rootView.findViewById(id);
            if (fh2 == null) {
                break missingId;
            }

            id = R.id.fh20;
            idName = "fh20";
            SquareButtun fh20 = rootView.findViewById(id);
            if (fh20 == null) {
                break missingId;
            }

            id = R.id.fh21;
            idName = "fh21";
            SquareButtun fh21 = rootView.findViewById(id);
            if (fh21 == null) {
                break missingId;
            }

            id = R.id.fh22;
            idName = "fh22";
            SquareButtun fh22 = rootView.findViewById(id);
            if (fh22 == null) {
                break missingId;
            }

            id = R.id.fh23;
            idName = "fh23";
            SquareButtun fh23 = rootView.findViewById(id);
            if (fh23 == null) {
                break missingId;
            }

            id = R.id.fh24;
            idName = "fh24";
            SquareButtun fh24 = rootView.findViewById(id);
            if (fh24 == null) {
                break missingId;
            }

            id = R.id.fh25;
            idName = "fh25";
            Button fh25 = rootView.findViewById(id);
            if (fh25 == null) {
                break missingId;
            }

            id = R.id.fh26;
            idName = "fh26";
            Button fh26 = rootView.findViewById(id);
            if (fh26 == null) {
                break missingId;
            }

            id = R.id.fh3;
            idName = "fh3";
            SquareButtun fh3 = rootView.findViewById(id);
            if (fh3 == null) {
                break missingId;
            }

            id = R.id.fh4;
            idName = "fh4";
            SquareButtun fh4 = rootView.findViewById(id);
            if (fh4 == null) {
                break missingId;
            }

            id = R.id.fh5;
            idName = "fh5";
            SquareButtun fh5 = rootView.findViewById(id);
            if (fh5 == null) {
                break missingId;
            }

            id = R.id.fh6;
            idName = "fh6";
            SquareButtun fh6 = rootView.findViewById(id);
            if (fh6 == null) {
                break missingId;
            }

            id = R.id.fh7;
            idName = "fh7";
            SquareButtun fh7 = rootView.findViewById(id);
            if (fh7 == null) {
                break missingId;
            }

            // The result is held as ImageButton, so if the layout uses another widget type for
            // this ID the step fails with ClassCastException instead of breaking.
            id = R.id.fh8;
            idName = "fh8";
            ImageButton fh8 = rootView.findViewById(id);
            if (fh8 == null) {
                break missingId;
            }

            id = R.id.fh9;
            idName = "fh9";
            SquareButtun fh9 = rootView.findViewById(id);
            if (fh9 == null) {
                break missingId;
            }

            id = R.id.from;
            idName = "from";
            Button from = rootView.findViewById(id);
            if (from == null) {
                break missingId;
            }

            id = R.id.indicator;
            idName = "indicator";
            // Any view type passes here, so this check only tests that the ID exists somewhere
            // under rootView.
            View indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.keybo;
            idName = "keybo";
            LinearLayout keybo = rootView.findViewById(id);
            if (keybo == null) {
                break missingId;
            }

            id = R.id.language;
            idName = "language";
            TextView language = rootView.findViewById(id);
            if (language == null) {
                break missingId;
            }

            id = R.id.progress;
            idName = "progress";
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.record;
            idName = "record";
            ImageButton record = rootView.findViewById(id);
            if (record == null) {
                break missingId;
            }

            // The resource ID is record_waiting while the reported name is recordWaiting, the
            // field name; a missing view is reported by field name, not by its name in the layout.
            id = R.id.record_waiting;
            idName = "recordWaiting";
            LinearLayout recordWaiting = rootView.findViewById(id);
            if (recordWaiting == null) {
                break missingId;
            }

            id = R.id.root;
            idName = "root";
            // Can match rootView itself if the top element carries this ID, since the search
            // includes rootView; otherwise it is a descendant.
            RelativeLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.save;
            idName = "save";
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            // As with record_waiting, the ID select_where is reported as selectWhere.
            id = R.id.select_where;
            idName = "selectWhere";
            LinearLayout selectWhere = rootView.findViewById(id);
            if (selectWhere == null) {
                break missingId;
            }

            id = R.id.state;
            idName = "state";
            TextView state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            id = R.id.text;
            idName = "text";
            EditText text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.texttrans;
            idName = "texttrans";
            EditText texttrans = rootView.findViewById(id);
            if (texttrans == null) {
                break missingId;
            }

            id = R.id.title;
            idName = "title";
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to;
            idName = "to";
            Button to = rootView.findViewById(id);
            if (to == null) {
                break missingId;
            }

            id = R.id.toolbar;
            idName = "toolbar";
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transition;
            idName = "transition";
            ImageView transition = rootView.findViewById(id);
            if (transition == null) {
                break missingId;
            }

            id = R.id.voicebo;
            idName = "voicebo";
            LinearLayout voicebo = rootView.findViewById(id);
            if (voicebo == null) {
                break missingId;
            }

            // Last check; only when this lookup also succeeds does control reach the return and
            // build the binding.
            id = R.id.voicekeybo;
            idName = "voicekeybo";
            LinearLayout voicekeybo = rootView.findViewById(id);
            if (voicekeybo == null) {
                break missingId;
            }

            // The cast needs rootView to be a RelativeLayout and throws ClassCastException
            // otherwise, even after all lookups have succeeded. Arguments must stay in the
            // constructor's parameter order.
            return new ActivityRealTimeTranslateBinding((RelativeLayout) rootView, appbar,
                    bottombar, close, dataView, fh1, fh10, fh11, fh12, fh13, fh14, fh15, fh16,
                    fh17, fh18, fh19, fh2, fh20, fh21, fh22, fh23, fh24, fh25, fh26, fh3, fh4,
                    fh5, fh6, fh7, fh8, fh9, from, indicator, keybo, language, progress, record,
                    recordWaiting, root, save, selectWhere, state, text, texttrans, title, to,
                    toolbar, transition, voicebo, voicekeybo);
        }
        // Reached only through a break, so idName is always set; a missing record_waiting view,
        // for example, gives the message "Missing required view with ID: recordWaiting".
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
