/*
 * Binds the three buttons of the dialog_after_saving layout to final fields for direct access. The
 * inflate overloads inflate that layout and hand the result to bind. bind finds each button by ID
 * in order, then either builds the instance or throws naming the first missing one.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * Constructed only from bind, so every button field refers to a view already found in the tree.
 */
public final class DialogAfterSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonChooseContact;

  @NonNull
  public final Button buttonDoNothing;

  @NonNull
  public final Button buttonMakeDefault;

  private DialogAfterSavingBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonChooseContact, @NonNull Button buttonDoNothing,
      @NonNull Button buttonMakeDefault) {
    this.rootView = rootView;
    this.buttonChooseContact = buttonChooseContact;
    this.buttonDoNothing = buttonDoNothing;
    this.buttonMakeDefault = buttonMakeDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned View is always the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_after_saving, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterSavingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Set before each lookup so that a break reports the view that was being searched for.
      missingId = "buttonChooseContact";
      Button buttonChooseContact = rootView.findViewById(R.id.button_choose_contact);
      if (buttonChooseContact == null) {
        break missingId;
      }

      missingId = "buttonDoNothing";
      Button buttonDoNothing = rootView.findViewById(R.id.button_do_nothing);
      if (buttonDoNothing == null) {
        break missingId;
      }

      missingId = "buttonMakeDefault";
      Button buttonMakeDefault = rootView.findViewById(R.id.button_make_default);
      if (buttonMakeDefault == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogAfterSavingBinding((LinearLayout) rootView, buttonChooseContact,
          buttonDoNothing, buttonMakeDefault);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
