/*
 * Binds the views of the activity_audio_transformat_preview layout to typed public fields under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up the seven required IDs
 * in order and throws a NullPointerException naming the first one that is absent. Only when all
 * are found does it build an instance through the private constructor.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.Apreview;

public final class ActivityAudioTransformatPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout export;

  /**
   * Typed as the app's Apreview widget: the view under R.id.preview must be an Apreview, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Apreview preview;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAudioTransformatPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull LinearLayout export,
      @NonNull Apreview preview, @NonNull ScrollView scroller, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.export = export;
    this.preview = preview;
    this.scroller = scroller;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioTransformatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioTransformatPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind gets the layout's top view rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_transformat_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioTransformatPreviewBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so the first missing one is reported.
    String missing;
    // For example, if appbar and close are found but export is not, the break leaves with missing
    // set to "export", and preview and the views after it are never looked up.
    missingId: {
      missing = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missing = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missing = "export";
      LinearLayout export = rootView.findViewById(R.id.export);
      if (export == null) {
        break missingId;
      }

      missing = "preview";
      Apreview preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      missing = "scroller";
      ScrollView scroller = rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missing = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missing = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast fails. The close and toolbar arguments must
      // keep the constructor's order, which the compiler enforces only by type.
      return new ActivityAudioTransformatPreviewBinding((RelativeLayout) rootView, appbar, close,
          export, preview, scroller, title, toolbar);
    }
    // The message names only the first absent view, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
