/*
 * Maps the views of the activity_audio_text_result layout to typed final fields; these include the
 * app's AudioPreview widget and a ScrollView. Both inflate variants inflate the layout and hand
 * the root to bind. bind looks up eleven views by ID in a fixed order and constructs the object
 * only when all are present. The first null lookup makes bind throw a NullPointerException naming
 * that field, and the root is cast to LinearLayout.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.AudioPreview;

/**
 * The constructor is private, so every instance comes from bind with all eleven views present.
 */
public final class ActivityAudioTextResultBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView play;

  /**
   * Typed as the app's AudioPreview, so the view with R.id.preview must be that class or a
   * subclass, or bind's cast fails.
   */
  @NonNull
  public final AudioPreview preview;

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
   * Assigns each argument unchanged; bind passes only non-null views.
   */
  private ActivityAudioTextResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull ImageView copy,
      @NonNull ImageView play, @NonNull AudioPreview preview, @NonNull ScrollView scroller,
      @NonNull TextView text, @NonNull TextView time, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView type) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.copy = copy;
    this.play = play;
    this.preview = preview;
    this.scroller = scroller;
    this.text = text;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.type = type;
  }

  /**
   * Narrows the root to LinearLayout, the class bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so no container supplies the root's layout params.
   */
  @NonNull
  public static ActivityAudioTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. The parent only shapes the layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_audio_text_result, parent, false);
    // A true attachToParent requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup leaves the root already in parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout containing all eleven IDs.
   */
  @NonNull
  public static ActivityAudioTextResultBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup records its field name first and breaks on null. For example, if copy is absent,
    // appbar and close are found and the message ends in "copy".
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "copy";
      ImageView copy = (ImageView) rootView.findViewById(R.id.copy);
      if (copy == null) {
        break missingId;
      }

      missingId = "play";
      ImageView play = (ImageView) rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      missingId = "preview";
      AudioPreview preview = (AudioPreview) rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      missingId = "scroller";
      ScrollView scroller = (ScrollView) rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "type";
      TextView type = (TextView) rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // Every argument is non-null here; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new ActivityAudioTextResultBinding((LinearLayout) rootView, appbar, close, copy, play,
          preview, scroller, text, time, title, toolbar, type);
    }
    // Reached only by a break, so missingId names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
