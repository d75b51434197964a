/*
 * Binds the view_apreview_separation layout, holding a LinearLayout root with edit and share
 * buttons, a play image and a seek bar. inflate builds the tree and passes it to bind. bind
 * resolves the four children in order and builds the instance only if all are found.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ViewApreviewSeparationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageView play;

  @NonNull
  public final AppCompatSeekBar seekSpeed;

  @NonNull
  public final ImageButton share;

  private ViewApreviewSeparationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton edit,
      @NonNull ImageView play, @NonNull AppCompatSeekBar seekSpeed, @NonNull ImageButton share) {
    this.rootView = rootView;
    this.edit = edit;
    this.play = play;
    this.seekSpeed = seekSpeed;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApreviewSeparationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApreviewSeparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout parameters without attaching it. The addView
    // call does the attaching, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_apreview_separation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApreviewSeparationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run edit, play, seekSpeed, share, and id and missingId are overwritten before each,
    // so only the first missing one is reported. With edit and play present and seek_speed absent,
    // the message ends in "seekSpeed", and share is never looked up.
    missingId: {
      id = R.id.edit;
      missingId = "edit";
      ImageButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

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

      id = R.id.share;
      missingId = "share";
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for the cast.
      return new ViewApreviewSeparationBinding((LinearLayout) rootView, edit, play, seekSpeed,
          share);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
