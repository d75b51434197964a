/*
 * Wraps the eleven views of the activity_audio_hc_e_preview layout in one object with typed
 * fields, and the layout's root must be a LinearLayout. Inflation through either inflate overload
 * passes the root to bind. bind finds each view by ID and fails fast on the first absent one, so a
 * constructed instance never holds a null field. getRoot returns the same tree that the fields
 * point into.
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
import com.solrinor.hlrecord.widget.ApreviewSeparation;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityAudioHcEPreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as the layout's top container, separate from the named children.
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
  public final ApreviewSeparation preview;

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
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAudioHcEPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CircularImageView avator, @NonNull ImageButton close,
      @NonNull TextView des, @NonNull ApreviewSeparation preview, @NonNull ScrollView scroller,
      @NonNull TextView text, @NonNull TextView time, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView type) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avator = avator;
    this.close = close;
    this.des = des;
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
  public static ActivityAudioHcEPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioHcEPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root and not parent;
    // attaching, when requested, is done by the next step.
    View root = inflater.inflate(R.layout.activity_audio_hc_e_preview, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The unchecked cast in the return requires rootView to be a LinearLayout.
   */
  @NonNull
  public static ActivityAudioHcEPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String missingId;
    // Every break from this block jumps straight to the throw, carrying the name assigned just
    // before the failed lookup.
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

      missingId = "preview";
      // findViewById infers its type from the assignment, so a view with R.id.preview that is not
      // an ApreviewSeparation fails with ClassCastException here instead of the missing-view
      // error.
      ApreviewSeparation preview = rootView.findViewById(R.id.preview);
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

      // Only reached when all eleven views were found.
      return new ActivityAudioHcEPreviewBinding((LinearLayout) rootView, appbar, avator, close, des,
          preview, scroller, text, time, title, toolbar, type);
    }
    // Example: a layout with no R.id.time view but all the earlier ones present produces "Missing
    // required view with ID: time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
