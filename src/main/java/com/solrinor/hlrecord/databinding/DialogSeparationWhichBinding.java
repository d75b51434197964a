/*
 * Gives typed access to the views of the dialog_separation_which layout: eleven AppCompatCheckBox
 * options, a msg TextView, ok and no Buttons and a ScrollView, all found under a root
 * LinearLayout. The inflate methods build the layout and hand its root to bind. bind resolves
 * every child by ID and either returns a complete binding or throws, so there is no partly filled
 * result. Callers read or change checkbox states through the public final fields, which stay tied
 * to the one view tree the binding was made from.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class DialogSeparationWhichBinding implements ViewBinding {
    /**
     * The same object that was passed to bind. The cast there means the layout's top element must
     * be a LinearLayout, or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox accomp;

    @NonNull
    public final AppCompatCheckBox bass;

    @NonNull
    public final AppCompatCheckBox brass;

    @NonNull
    public final AppCompatCheckBox drums;

    @NonNull
    public final AppCompatCheckBox guitar;

    @NonNull
    public final AppCompatCheckBox lead;

    @NonNull
    public final AppCompatCheckBox leadbackacc;

    @NonNull
    public final TextView msg;

    @NonNull
    public final Button no;

    @NonNull
    public final Button ok;

    @NonNull
    public final AppCompatCheckBox piano;

    @NonNull
    public final ScrollView scroller;

    @NonNull
    public final AppCompatCheckBox string;

    @NonNull
    public final AppCompatCheckBox vocal;

    @NonNull
    public final AppCompatCheckBox woodguitar;

    private DialogSeparationWhichBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox accomp, @NonNull AppCompatCheckBox bass,
            @NonNull AppCompatCheckBox brass, @NonNull AppCompatCheckBox drums,
            @NonNull AppCompatCheckBox guitar, @NonNull AppCompatCheckBox lead,
            @NonNull AppCompatCheckBox leadbackacc, @NonNull TextView msg, @NonNull Button no,
            @NonNull Button ok, @NonNull AppCompatCheckBox piano, @NonNull ScrollView scroller,
            @NonNull AppCompatCheckBox string, @NonNull AppCompatCheckBox vocal,
            @NonNull AppCompatCheckBox woodguitar) {
        this.rootView = rootView;
        this.accomp = accomp;
        this.bass = bass;
        this.brass = brass;
        this.drums = drums;
        this.guitar = guitar;
        this.lead = lead;
        this.leadbackacc = leadbackacc;
        this.msg = msg;
        this.no = no;
        this.ok = ok;
        this.piano = piano;
        this.scroller = scroller;
        this.string = string;
        this.vocal = vocal;
        this.woodguitar = woodguitar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSeparationWhichBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes have no container to build parameters
        // for, so the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSeparationWhichBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. When attachToParent is true the root is
        // added afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_separation_which, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSeparationWhichBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // Each lookup that returns null breaks out of this labeled block. That skips the
        // constructor call and lands on the throw below, with missingId still set to that view's
        // name.
        missingId: {
            // Checks run in alphabetical order of field name, not screen order. If both vocal and
            // bass are absent, bass is tested first, so the exception names bass.
            missingId = "accomp";
            AppCompatCheckBox accomp = rootView.findViewById(R.id.accomp);
            if (accomp == null) {
                break missingId;
            }

            missingId = "bass";
            AppCompatCheckBox bass = rootView.findViewById(R.id.bass);
            if (bass == null) {
                break missingId;
            }

            missingId = "brass";
            AppCompatCheckBox brass = rootView.findViewById(R.id.brass);
            if (brass == null) {
                break missingId;
            }

            missingId = "drums";
            AppCompatCheckBox drums = rootView.findViewById(R.id.drums);
            if (drums == null) {
                break missingId;
            }

            missingId = "guitar";
            AppCompatCheckBox guitar = rootView.findViewById(R.id.guitar);
            if (guitar == null) {
                break missingId;
            }

            missingId = "lead";
            AppCompatCheckBox lead = rootView.findViewById(R.id.lead);
            if (lead == null) {
                break missingId;
            }

            missingId = "leadbackacc";
            AppCompatCheckBox leadbackacc = rootView.findViewById(R.id.leadbackacc);
            if (leadbackacc == null) {
                break missingId;
            }

            missingId = "msg";
            TextView msg = rootView.findViewById(R.id.msg);
            if (msg == null) {
                break missingId;
            }

            missingId = "no";
            Button no = rootView.findViewById(R.id.no);
            if (no == null) {
                break missingId;
            }

            missingId = "ok";
            Button ok = rootView.findViewById(R.id.ok);
            if (ok == null) {
                break missingId;
            }

            missingId = "piano";
            AppCompatCheckBox piano = rootView.findViewById(R.id.piano);
            if (piano == null) {
                break missingId;
            }

            missingId = "scroller";
            ScrollView scroller = rootView.findViewById(R.id.scroller);
            if (scroller == null) {
                break missingId;
            }

            missingId = "string";
            AppCompatCheckBox string = rootView.findViewById(R.id.string);
            if (string == null) {
                break missingId;
            }

            missingId = "vocal";
            AppCompatCheckBox vocal = rootView.findViewById(R.id.vocal);
            if (vocal == null) {
                break missingId;
            }

            missingId = "woodguitar";
            AppCompatCheckBox woodguitar = rootView.findViewById(R.id.woodguitar);
            if (woodguitar == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The argument order must match the
            // constructor's, and because eleven arguments share the AppCompatCheckBox type,
            // swapping two of them would still compile but bind the wrong boxes.
            return new DialogSeparationWhichBinding((LinearLayout) rootView, accomp, bass, brass,
                    drums, guitar, lead, leadbackacc, msg, no, ok, piano, scroller, string, vocal,
                    woodguitar);
        }
        // Only a break gets here. The text is the fixed prefix plus the name last assigned, for
        // example ending in msg when the TextView is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
