/*
 * Holds direct references to the seven views of the activity_wx_pay_entry layout so callers do not
 * need to look them up again. Instances come only from bind. Callers reach bind either on an
 * existing view tree or through the inflate overloads, which inflate the layout first and then
 * delegate to it. bind looks up each required ID in a fixed order and throws on the first one
 * absent, so a built instance has every field set.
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

/**
 * Immutable holder: all fields are final and are assigned once by the private constructor.
 */
public final class ActivityWxPayEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView colorstate;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView paystate;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWxPayEntryBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton close, @NonNull ImageView colorstate, @NonNull Button done,
      @NonNull TextView paystate, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.colorstate = colorstate;
    this.done = done;
    this.paystate = paystate;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attach is always false.
    // This keeps the inflater from returning the parent, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_wx_pay_entry, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPayEntryBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup breaks out with missingId naming that view, which skips
    // the remaining lookups and the constructor.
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

      missingId = "colorstate";
      ImageView colorstate = rootView.findViewById(R.id.colorstate);
      if (colorstate == null) {
        break missingId;
      }

      missingId = "done";
      Button done = rootView.findViewById(R.id.done);
      if (done == null) {
        break missingId;
      }

      missingId = "paystate";
      TextView paystate = rootView.findViewById(R.id.paystate);
      if (paystate == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWxPayEntryBinding((LinearLayout) rootView, appbar, close, colorstate, done,
          paystate, title, toolbar);
    }
    // Reached only through a break. For example, if appbar and close are found but colorstate is
    // not, the message ends with colorstate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
