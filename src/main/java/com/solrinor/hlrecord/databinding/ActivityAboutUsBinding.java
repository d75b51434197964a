/*
 * Wraps the about-us layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate overload loads the layout and hands its root to bind. bind finds each
 * required child by ID in a fixed order and builds the object only when all eight are present. The
 * first absent child stops the search and is reported in a NullPointerException that names it. All
 * fields are final, so a binding reflects the view tree as it was when bound.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is always a LinearLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout app;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final LinearLayout feed;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout user;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has passed
   * a null check.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout app,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull ImageView copy,
      @NonNull LinearLayout feed, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayout user) {
    this.rootView = rootView;
    this.app = app;
    this.appbar = appbar;
    this.close = close;
    this.copy = copy;
    this.feed = feed;
    this.title = title;
    this.toolbar = toolbar;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand afterwards; a non-null
    // parent still supplies layout params for the root. When attachToParent is true, parent must
    // not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view records its name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.app;
      LinearLayout app = rootView.findViewById(id);
      if (app == null) {
        missingId = "app";
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        missingId = "appbar";
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        missingId = "copy";
        break missingId;
      }

      id = R.id.feed;
      LinearLayout feed = rootView.findViewById(id);
      if (feed == null) {
        missingId = "feed";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.user;
      LinearLayout user = rootView.findViewById(id);
      if (user == null) {
        missingId = "user";
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, app, appbar, close, copy, feed,
          title, toolbar, user);
    }
    // Example: a layout without the copy view ends here with a message naming copy, because app,
    // appbar and close were found and feed, title, toolbar and user were never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
