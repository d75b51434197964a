/*
 * Gives typed access to the eleven child views of the activity_login layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands its root to bind, which searches for each
 * child by id in a fixed order. bind creates an instance only when all eleven are found, so every
 * field of a returned binding is set. A missing child ends the search with a NullPointerException
 * naming it.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ActivityLoginBinding implements ViewBinding {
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
  public final TextView sendsms;

  /**
   * Typed as an EditText here; in the activity_login_auth binding the field with this name is a
   * Button, so code that switches between the two layouts cannot treat them alike.
   */
  @NonNull
  public final EditText sms;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView userprivacy;

  /**
   * Private, so instances only come from bind, in the order bind collects the views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView appprivacy,
      @NonNull ImageView checkbox, @NonNull ImageButton close, @NonNull RelativeLayout loading,
      @NonNull Button login, @NonNull TextView msg, @NonNull ProgressBar progress,
      @NonNull TextView sendsms, @NonNull EditText sms, @NonNull EditText username,
      @NonNull TextView userprivacy) {
    this.rootView = rootView;
    this.appprivacy = appprivacy;
    this.checkbox = checkbox;
    this.close = close;
    this.loading = loading;
    this.login = login;
    this.msg = msg;
    this.progress = progress;
    this.sendsms = sendsms;
    this.sms = sms;
    this.username = username;
    this.userprivacy = userprivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root rather than the parent; that root is
    // what bind searches and casts. Attaching, when requested, is done afterwards with addView on
    // a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup first stores its field name here, so when a break leaves the labelled block this
    // names the view that was not found.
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

      missingId = "sendsms";
      // The message uses the field name: with sendsms absent, it reads "Missing required view with
      // ID: sendsms", and the lookups for sms, username and userprivacy are never attempted.
      TextView sendsms = (TextView) rootView.findViewById(R.id.sendsms);
      if (sendsms == null) {
        break missingId;
      }

      missingId = "sms";
      // Cast to EditText; a view with this id of another type throws ClassCastException rather
      // than taking the missingId path.
      EditText sms = (EditText) rootView.findViewById(R.id.sms);
      if (sms == null) {
        break missingId;
      }

      missingId = "username";
      EditText username = (EditText) rootView.findViewById(R.id.username);
      if (username == null) {
        break missingId;
      }

      missingId = "userprivacy";
      TextView userprivacy = (TextView) rootView.findViewById(R.id.userprivacy);
      if (userprivacy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout as well, so binding a tree with a different root type
      // throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, appprivacy, checkbox, close,
          loading, login, msg, progress, sendsms, sms, username, userprivacy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
