/*
 * Gives typed access to the nine child views of the activity_login_auth layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes its root to bind, which looks each child up
 * by id in a fixed order. An instance is built only when all nine are found; otherwise bind throws
 * a NullPointerException naming the first one missing.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ActivityLoginAuthBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; typed as RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appprivacy;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button sms;

  @NonNull
  public final TextView userprivacy;

  private ActivityLoginAuthBinding(@NonNull RelativeLayout rootView, @NonNull TextView appprivacy,
      @NonNull ImageView checkbox, @NonNull ImageButton close, @NonNull RelativeLayout loading,
      @NonNull Button login, @NonNull TextView msg, @NonNull ProgressBar progress,
      @NonNull Button sms, @NonNull TextView userprivacy) {
    this.rootView = rootView;
    this.appprivacy = appprivacy;
    this.checkbox = checkbox;
    this.close = close;
    this.loading = loading;
    this.login = login;
    this.msg = msg;
    this.progress = progress;
    this.sms = sms;
    this.userprivacy = userprivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; attaching to parent,
    // when requested, is done next by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAuthBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so the throw after the labelled block knows
    // which view was absent.
    String missingId;
    missingId: {
      missingId = "appprivacy";
      TextView appprivacy = (TextView) rootView.findViewById(R.id.appprivacy);
      if (appprivacy == null) {
        break missingId;
      }

      missingId = "checkbox";
      ImageView checkbox = (ImageView) rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "loading";
      // A nested RelativeLayout inside the root; the lookup casts it to RelativeLayout, so another
      // view type under this id throws ClassCastException rather than reaching the missingId path.
      RelativeLayout loading = (RelativeLayout) rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "login";
      Button login = (Button) rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      missingId = "msg";
      TextView msg = (TextView) rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "sms";
      Button sms = (Button) rootView.findViewById(R.id.sms);
      if (sms == null) {
        break missingId;
      }

      missingId = "userprivacy";
      TextView userprivacy = (TextView) rootView.findViewById(R.id.userprivacy);
      if (userprivacy == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded; the root cast fails if the tree's top view is
      // not a RelativeLayout.
      return new ActivityLoginAuthBinding((RelativeLayout) rootView, appprivacy, checkbox, close,
          loading, login, msg, progress, sms, userprivacy);
    }
    // Lookups stop at the first gap: if both msg and sms are absent, the message names msg, which
    // is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
