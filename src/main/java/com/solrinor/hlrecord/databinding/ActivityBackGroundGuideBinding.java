/*
 * Binds the views of the activity_back_ground_guide layout, whose root is a LinearLayout, to typed
 * public fields. Both inflate overloads end in bind. bind looks up the twelve required IDs one
 * after another and throws a NullPointerException naming the first one it cannot find. Only a full
 * set of views reaches the private constructor, so no field of an instance is null.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.Apreview;

public final class ActivityBackGroundGuideBinding implements ViewBinding {
  /**
   * Unlike the two audio layouts, this root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout audio;

  /**
   * Found under R.id.audio_name. delAudio, selectAudio and selectBackground likewise map to
   * underscored IDs, while the missing-view message uses the field names.
   */
  @NonNull
  public final TextView audioName;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView delAudio;

  @NonNull
  public final ImageButton ok;

  /**
   * The view under R.id.preview must be an Apreview, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Apreview preview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAudio;

  @NonNull
  public final LinearLayout selectBackground;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This constructor is private and only bind calls it, after every lookup has returned a view.
   */
  private ActivityBackGroundGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout audio, @NonNull TextView audioName,
      @NonNull ImageButton close, @NonNull ImageView delAudio, @NonNull ImageButton ok,
      @NonNull Apreview preview, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectAudio, @NonNull LinearLayout selectBackground,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audio = audio;
    this.audioName = audioName;
    this.close = close;
    this.delAudio = delAudio;
    this.ok = ok;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.selectAudio = selectAudio;
    this.selectBackground = selectBackground;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackGroundGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackGroundGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives this layout's top view. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_back_ground_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackGroundGuideBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so the first missing one is reported.
    String missing;
    missingId: {
      // For example, if appbar and audio are found but audio_name is absent, the break leaves with
      // missing set to "audioName", and the message reads "Missing required view with ID:
      // audioName".
      missing = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missing = "audio";
      RelativeLayout audio = rootView.findViewById(R.id.audio);
      if (audio == null) {
        break missingId;
      }

      missing = "audioName";
      TextView audioName = rootView.findViewById(R.id.audio_name);
      if (audioName == null) {
        break missingId;
      }

      missing = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missing = "delAudio";
      ImageView delAudio = rootView.findViewById(R.id.del_audio);
      if (delAudio == null) {
        break missingId;
      }

      missing = "ok";
      ImageButton ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      missing = "preview";
      Apreview preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      missing = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missing = "selectAudio";
      LinearLayout selectAudio = rootView.findViewById(R.id.select_audio);
      if (selectAudio == null) {
        break missingId;
      }

      missing = "selectBackground";
      LinearLayout selectBackground = rootView.findViewById(R.id.select_background);
      if (selectBackground == null) {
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

      // rootView must be a LinearLayout or this cast throws. Pairs such as close and ok (both
      // ImageButton) or selectAudio and selectBackground (both LinearLayout) share a type, so a
      // swapped argument would still compile.
      return new ActivityBackGroundGuideBinding((LinearLayout) rootView, appbar, audio, audioName,
          close, delAudio, ok, preview, recyclerView, selectAudio, selectBackground, title, toolbar);
    }
    // Reached only through a break, with missing holding the field name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
