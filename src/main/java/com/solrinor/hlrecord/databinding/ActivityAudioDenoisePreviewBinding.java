/*
 * Binds the denoise preview layout, rooted at a RelativeLayout, to typed fields. These cover two
 * Apreview widgets, a scroll view, an export row, the close button, the title and the toolbar
 * inside an app bar. Both inflate overloads end in bind, which searches for the eight children in
 * order. bind returns a binding only when all are found, and otherwise throws naming the first
 * missing one.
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

public final class ActivityAudioDenoisePreviewBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to RelativeLayout; getRoot hands back this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout export;

  @NonNull
  public final Apreview preview;

  /**
   * Distinct from preview; it is looked up by its own ID and must exist as well.
   */
  @NonNull
  public final Apreview preview1;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind creates instances, so none of these fields can be null once constructed.
   */
  private ActivityAudioDenoisePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull LinearLayout export,
      @NonNull Apreview preview, @NonNull Apreview preview1, @NonNull ScrollView scroller,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.export = export;
    this.preview = preview;
    this.preview1 = preview1;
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
  public static ActivityAudioDenoisePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDenoisePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand below when asked. A
    // non-null parent still supplies matching layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_denoise_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDenoisePreviewBinding bind(@NonNull View rootView) {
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

      id = R.id.export;
      LinearLayout export = rootView.findViewById(id);
      if (export == null) {
        missingId = "export";
        break missingId;
      }

      // From here the two Apreview lookups run in order, preview before preview1, which decides
      // which one is named if both are missing.
      id = R.id.preview;
      Apreview preview = rootView.findViewById(id);
      if (preview == null) {
        missingId = "preview";
        break missingId;
      }

      id = R.id.preview1;
      Apreview preview1 = rootView.findViewById(id);
      if (preview1 == null) {
        missingId = "preview1";
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
        missingId = "scroller";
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

      // All eight views exist; a root of any type other than RelativeLayout fails this cast with
      // ClassCastException.
      return new ActivityAudioDenoisePreviewBinding((RelativeLayout) rootView, appbar, close,
          export, preview, preview1, scroller, title, toolbar);
    }
    // Example: a layout missing only export throws with export in the message after appbar and
    // close were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
