/*
 * Binds the record_audio layout, whose LinearLayout root contains one TextView for the timer.
 * inflate creates the tree and bind looks up that single child.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class RecordAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordAudioTimer;

  private RecordAudioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordAudioTimer) {
    this.rootView = rootView;
    this.recordAudioTimer = recordAudioTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, and addView does the attaching; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAudioBinding bind(@NonNull View rootView) {
    // With only one child to find, the failure is thrown directly instead of through a labeled
    // block.
    int id = R.id.record_audio_timer;
    TextView recordAudioTimer = rootView.findViewById(id);
    if (recordAudioTimer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          "recordAudioTimer"));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new RecordAudioBinding((LinearLayout) rootView, recordAudioTimer);
  }
}
