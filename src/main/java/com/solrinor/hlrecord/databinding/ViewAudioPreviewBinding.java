/*
 * Binds the view_audio_preview layout, holding a RelativeLayout root, a mask container and a
 * WaveformView. inflate creates the tree and bind resolves both children, failing on the first
 * missing one.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.WaveformView;

public final class ViewAudioPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mask;

  @NonNull
  public final WaveformView wave;

  private ViewAudioPreviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mask,
      @NonNull WaveformView wave) {
    this.rootView = rootView;
    this.mask = mask;
    this.wave = wave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attachment is the explicit addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_audio_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPreviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If mask is absent, the block exits before wave is looked up and the error names "mask".
    missingId: {
      id = R.id.mask;
      missingId = "mask";
      RelativeLayout mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.wave;
      missingId = "wave";
      WaveformView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new ViewAudioPreviewBinding((RelativeLayout) rootView, mask, wave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
