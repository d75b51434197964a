/*
 * Inflates or wraps the item_music_playlist layout and holds typed references to its LinearLayout
 * root and six child views, including a RelativeLayout and a plain View. The inflate overloads
 * build the view tree and pass its root to bind. Bind resolves every child by ID and either
 * returns the complete holder or throws, naming the first missing view.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ItemMusicPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageButton drag;

  @NonNull
  public final RelativeLayout isplaying;

  @NonNull
  public final LinearLayout musicContent;

  @NonNull
  public final TextView songName;

  @NonNull
  public final View zw;

  private ItemMusicPlaylistBinding(@NonNull LinearLayout rootView, @NonNull TextView artist,
      @NonNull ImageButton drag, @NonNull RelativeLayout isplaying,
      @NonNull LinearLayout musicContent, @NonNull TextView songName, @NonNull View zw) {
    this.rootView = rootView;
    this.artist = artist;
    this.drag = drag;
    this.isplaying = isplaying;
    this.musicContent = musicContent;
    this.songName = songName;
    this.zw = zw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no container to build layout params from, so
    // layout attributes on the item's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the item root that bind needs. Attaching
    // happens only afterward, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicPlaylistBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Six lookups run in alphabetical order of field name. For example, if isplaying is missing,
    // artist and drag are found first and the message ends with "isplaying".
    missingId: {
      missingId = "artist";
      TextView artist = rootView.findViewById(R.id.artist);
      if (artist == null) {
        break missingId;
      }

      missingId = "drag";
      ImageButton drag = rootView.findViewById(R.id.drag);
      if (drag == null) {
        break missingId;
      }

      missingId = "isplaying";
      RelativeLayout isplaying = rootView.findViewById(R.id.isplaying);
      if (isplaying == null) {
        break missingId;
      }

      // The message for this view reports the field name musicContent, not the resource ID
      // music_content.
      missingId = "musicContent";
      LinearLayout musicContent = rootView.findViewById(R.id.music_content);
      if (musicContent == null) {
        break missingId;
      }

      missingId = "songName";
      TextView songName = rootView.findViewById(R.id.song_name);
      if (songName == null) {
        break missingId;
      }

      missingId = "zw";
      View zw = rootView.findViewById(R.id.zw);
      if (zw == null) {
        break missingId;
      }

      return new ItemMusicPlaylistBinding((LinearLayout) rootView, artist, drag, isplaying,
          musicContent, songName, zw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
