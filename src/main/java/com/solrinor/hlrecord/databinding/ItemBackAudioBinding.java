/*
 * Binds the item_back_audio layout to a RelativeLayout, a TextView, an ImageView and an Apreview
 * view. inflate creates the tree and passes it to bind. bind looks up these four views by ID in
 * that order and throws a NullPointerException naming the first one absent.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.Apreview;

public final class ItemBackAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audio;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final ImageView delAudio;

  /**
   * Typed as Apreview, so the view with the preview ID must be of that class. Otherwise bind
   * throws ClassCastException at the cast.
   */
  @NonNull
  public final Apreview preview;

  private ItemBackAudioBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout audio,
      @NonNull TextView audioName, @NonNull ImageView delAudio, @NonNull Apreview preview) {
    this.rootView = rootView;
    this.audio = audio;
    this.audioName = audioName;
    this.delAudio = delAudio;
    this.preview = preview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the root comes back rather than the parent. addView attaches it only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_back_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackAudioBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "audio";
      RelativeLayout audio = (RelativeLayout) rootView.findViewById(R.id.audio);
      if (audio == null) {
        break missingId;
      }

      missingId = "audioName";
      // On failure the reported name is "audioName", while the resource ID is audio_name.
      TextView audioName = (TextView) rootView.findViewById(R.id.audio_name);
      if (audioName == null) {
        break missingId;
      }

      missingId = "delAudio";
      ImageView delAudio = (ImageView) rootView.findViewById(R.id.del_audio);
      if (delAudio == null) {
        break missingId;
      }

      missingId = "preview";
      Apreview preview = (Apreview) rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. audio is a separate reference, found by
      // its own ID.
      return new ItemBackAudioBinding((RelativeLayout) rootView, audio, audioName, delAudio,
          preview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
