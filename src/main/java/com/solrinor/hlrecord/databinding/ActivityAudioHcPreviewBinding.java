/*
 * Binds the twelve views of the activity_audio_hc_preview layout, including a LinearLayout named
 * export and an Apreview named preview, and requires the layout root to be a LinearLayout. The
 * inflate overloads inflate the layout and hand its root to bind. bind can also be used on a view
 * inflated elsewhere. bind looks up every view by ID, throws on the first one it cannot find, and
 * otherwise returns an object whose fields all share getRoot's tree.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.Apreview;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityAudioHcPreviewBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircularImageView avator;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout export;

  @NonNull
  public final Apreview preview;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView type;

  /**
   * Private, so every instance is built by bind after all twelve views are confirmed non-null.
   */
  private ActivityAudioHcPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CircularImageView avator, @NonNull ImageButton close,
      @NonNull TextView des, @NonNull LinearLayout export, @NonNull Apreview preview,
      @NonNull ScrollView scroller, @NonNull TextView text, @NonNull TextView time,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView type) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avator = avator;
    this.close = close;
    this.des = des;
    this.export = export;
    this.preview = preview;
    this.scroller = scroller;
    this.text = text;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioHcPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioHcPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_audio_hc_preview, parent, false);
    // Calls addView on parent directly, so a null parent combined with attachToParent true fails
    // at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout, otherwise the final cast throws.
   */
  @NonNull
  public static ActivityAudioHcPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String missingId;
    // Leaving this block by break bypasses the return, so the throw below sees the name of the
    // lookup that failed.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "avator";
      CircularImageView avator = rootView.findViewById(R.id.avator);
      if (avator == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "des";
      TextView des = rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "export";
      // This export lookup expects a LinearLayout, which is distinct from the root LinearLayout
      // held in rootView.
      LinearLayout export = rootView.findViewById(R.id.export);
      if (export == null) {
        break missingId;
      }

      missingId = "preview";
      // The assignment casts the found view to Apreview, so a view with R.id.preview of another
      // class throws ClassCastException instead of being reported as missing.
      Apreview preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      missingId = "scroller";
      ScrollView scroller = rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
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

      missingId = "type";
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several parameters
      // share the TextView type and a swap would still compile.
      return new ActivityAudioHcPreviewBinding((LinearLayout) rootView, appbar, avator, close, des,
          export, preview, scroller, text, time, title, toolbar, type);
    }
    // If R.id.des and R.id.type are both absent, only "des" is reported because its lookup comes
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
