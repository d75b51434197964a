/*
 * Inflates or wraps the item_music layout and keeps typed references to its LinearLayout root and
 * eight child views: text, image, image-button and button widgets. Both inflate overloads pass the
 * new root to bind, which looks up every child and throws on the first one absent. Otherwise it
 * returns an immutable holder whose public fields callers read directly.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageButton download;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout musicContent;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView songName;

  @NonNull
  public final Button use;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView artist,
      @NonNull ImageView cover, @NonNull ImageButton download, @NonNull TextView duration,
      @NonNull LinearLayout musicContent, @NonNull ImageView preview, @NonNull TextView songName,
      @NonNull Button use) {
    this.rootView = rootView;
    this.artist = artist;
    this.cover = cover;
    this.download = download;
    this.duration = duration;
    this.musicContent = musicContent;
    this.preview = preview;
    this.songName = songName;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so a non-null parent only provides layout params. An
    // attachToParent of true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // The eight lookups run in alphabetical order of field name. Because missingId is set before
    // each lookup, a break leaves it naming the view that was not found.
    missingId: {
      missingId = "artist";
      TextView artist = rootView.findViewById(R.id.artist);
      if (artist == null) {
        break missingId;
      }

      missingId = "cover";
      ImageView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "download";
      ImageButton download = rootView.findViewById(R.id.download);
      if (download == null) {
        break missingId;
      }

      missingId = "duration";
      TextView duration = rootView.findViewById(R.id.duration);
      if (duration == null) {
        break missingId;
      }

      missingId = "musicContent";
      LinearLayout musicContent = rootView.findViewById(R.id.music_content);
      if (musicContent == null) {
        break missingId;
      }

      missingId = "preview";
      ImageView preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      // The error uses the field name, not the resource ID. If R.id.song_name is absent, the
      // exception reads "Missing required view with ID: songName".
      missingId = "songName";
      TextView songName = rootView.findViewById(R.id.song_name);
      if (songName == null) {
        break missingId;
      }

      missingId = "use";
      Button use = rootView.findViewById(R.id.use);
      if (use == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMusicBinding((LinearLayout) rootView, artist, cover, download, duration,
          musicContent, preview, songName, use);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
