/*
 * Binds the privacy screen layout, whose content is shown in a WebView under an app bar with a
 * close button, toolbar and title. inflate loads the layout and forwards the root to bind. bind
 * resolves the five children by ID and builds the binding only when all of them exist. Otherwise
 * it throws a NullPointerException naming the first one that is absent.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class ActivityAppprivacyBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this field can never hold another layout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView web;

  /**
   * Private; bind is the only caller, and it checks each view for null first.
   */
  private ActivityAppprivacyBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton close, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.title = title;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppprivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppprivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching happens in the next step so bind always
    // gets the layout's own root view. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_appprivacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppprivacyBinding bind(@NonNull View rootView) {
    // A missing view records its name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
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

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        missingId = "web";
        break missingId;
      }

      // Reached after all five lookups succeed; the cast to LinearLayout throws ClassCastException
      // for any other root type.
      return new ActivityAppprivacyBinding((LinearLayout) rootView, appbar, close, title, toolbar,
          web);
    }
    // Example: if the layout lacks the web view, the four earlier lookups pass and the message
    // ends with web.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
