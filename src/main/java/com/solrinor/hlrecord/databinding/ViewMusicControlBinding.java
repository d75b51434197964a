/*
 * Binds the six child views of the view_music_control layout to typed public fields under a
 * LinearLayout root. Both inflate overloads create the layout and hand its root to bind, which
 * looks up each view by ID in a fixed order. It builds the binding only when all six are found.
 * Otherwise it throws a NullPointerException naming the first missing field, so a caller gets
 * either a complete binding or an exception.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ViewMusicControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artist2;

  @NonNull
  public final ImageButton btExpand;

  @NonNull
  public final ImageButton btPlay2;

  @NonNull
  public final LinearLayout controlRow;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ProgressBar songProgressbar;

  private ViewMusicControlBinding(@NonNull LinearLayout rootView, @NonNull TextView artist2,
      @NonNull ImageButton btExpand, @NonNull ImageButton btPlay2,
      @NonNull LinearLayout controlRow, @NonNull TextView name2,
      @NonNull ProgressBar songProgressbar) {
    this.rootView = rootView;
    this.artist2 = artist2;
    this.btExpand = btExpand;
    this.btPlay2 = btPlay2;
    this.controlRow = controlRow;
    this.name2 = name2;
    this.songProgressbar = songProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root itself;
    // attaching happens through addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_music_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicControlBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Any break leaves this block and falls to the throw below; only a pass through all six checks
    // reaches the return.
    missingId: {
      missingId = "artist2";
      TextView artist2 = rootView.findViewById(R.id.artist2);
      if (artist2 == null) {
        break missingId;
      }

      missingId = "btExpand";
      ImageButton btExpand = rootView.findViewById(R.id.bt_expand);
      if (btExpand == null) {
        break missingId;
      }

      missingId = "btPlay2";
      ImageButton btPlay2 = rootView.findViewById(R.id.bt_play2);
      if (btPlay2 == null) {
        break missingId;
      }

      missingId = "controlRow";
      LinearLayout controlRow = rootView.findViewById(R.id.control_row);
      if (controlRow == null) {
        break missingId;
      }

      missingId = "name2";
      TextView name2 = rootView.findViewById(R.id.name2);
      if (name2 == null) {
        break missingId;
      }

      missingId = "songProgressbar";
      ProgressBar songProgressbar = rootView.findViewById(R.id.song_progressbar);
      if (songProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewMusicControlBinding((LinearLayout) rootView, artist2, btExpand, btPlay2,
          controlRow, name2, songProgressbar);
    }
    // For example, if bt_play2 is absent, the lookups stop there and the message ends with
    // "btPlay2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
