/*
 * Maps the dialog_contact_request layout onto one object with two Buttons and three TextViews
 * beside its LinearLayout root. A caller gets an instance from inflate or bind, works with the
 * Buttons and TextViews through the public fields, and places getRoot() on screen. bind fails fast
 * with the missing field's name if the layout lacks any of the five IDs.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class DialogContactRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView app;

  @NonNull
  public final Button no;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView user;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogContactRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView app,
      @NonNull Button no, @NonNull Button ok, @NonNull TextView tv1, @NonNull TextView user) {
    this.rootView = rootView;
    this.app = app;
    this.no = no;
    this.ok = ok;
    this.tv1 = tv1;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactRequestBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The search order is app, no, ok, tv1, user. When two IDs are missing, only the earlier one
    // in this order is named in the exception.
    missingId: {
      missingId = "app";
      TextView app = (TextView) rootView.findViewById(R.id.app);
      if (app == null) {
        break missingId;
      }

      missingId = "no";
      Button no = (Button) rootView.findViewById(R.id.no);
      if (no == null) {
        break missingId;
      }

      missingId = "ok";
      Button ok = (Button) rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "user";
      TextView user = (TextView) rootView.findViewById(R.id.user);
      if (user == null) {
        break missingId;
      }

      return new DialogContactRequestBinding((LinearLayout) rootView, app, no, ok, tv1, user);
    }
    // Sample message: "Missing required view with ID: user", when only R.id.user is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
