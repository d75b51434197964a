/*
 * Binds the view_apreview layout: a LinearLayout root with a play image and a seek bar. inflate
 * creates the tree, then bind resolves both children and throws if either is absent.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ViewApreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView play;

  @NonNull
  public final AppCompatSeekBar seekSpeed;

  private ViewApreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView play,
      @NonNull AppCompatSeekBar seekSpeed) {
    this.rootView = rootView;
    this.play = play;
    this.seekSpeed = seekSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_apreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApreviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first missing child ends the search. An absent seek_speed view is reported by its field
    // name "seekSpeed".
    missingId: {
      id = R.id.play;
      missingId = "play";
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seek_speed;
      missingId = "seekSpeed";
      AppCompatSeekBar seekSpeed = rootView.findViewById(id);
      if (seekSpeed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewApreviewBinding((LinearLayout) rootView, play, seekSpeed);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
