/*
 * Binds the dialog_transformat_which layout: a LinearLayout root holding flac, mp3 and wav
 * LinearLayouts, ImageViews flacDone, mp3Done and wavDone, a msg TextView, and no and ok Buttons.
 * Both inflate overloads delegate to bind, which resolves all nine children and returns a binding
 * only when every one is present. The fields are public final, so a binding holds fixed references
 * to one inflated tree; inflating the layout again calls for a new binding.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class DialogTransformatWhichBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flac;

  @NonNull
  public final ImageView flacDone;

  @NonNull
  public final LinearLayout mp3;

  @NonNull
  public final ImageView mp3Done;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button no;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout wav;

  @NonNull
  public final ImageView wavDone;

  /**
   * The constructor stores the nine child references as given; all null checks happen in bind.
   */
  private DialogTransformatWhichBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flac,
      @NonNull ImageView flacDone, @NonNull LinearLayout mp3, @NonNull ImageView mp3Done,
      @NonNull TextView msg, @NonNull Button no, @NonNull Button ok, @NonNull LinearLayout wav,
      @NonNull ImageView wavDone) {
    this.rootView = rootView;
    this.flac = flac;
    this.flacDone = flacDone;
    this.mp3 = mp3;
    this.mp3Done = mp3Done;
    this.msg = msg;
    this.no = no;
    this.ok = ok;
    this.wav = wav;
    this.wavDone = wavDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransformatWhichBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransformatWhichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the explicit addView so that
    // the value handed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_transformat_which, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransformatWhichBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view is reported by that name.
    String missingId;
    // Lookups follow field order: flac, flacDone, mp3, mp3Done, msg, no, ok, wav, wavDone. For
    // example, a layout that has mp3 but lacks mp3_done fails on the fourth lookup with "Missing
    // required view with ID: mp3Done", and the last five views are never checked.
    missingId: {
      missingId = "flac";
      LinearLayout flac = rootView.findViewById(R.id.flac);
      if (flac == null) {
        break missingId;
      }

      missingId = "flacDone";
      ImageView flacDone = rootView.findViewById(R.id.flac_done);
      if (flacDone == null) {
        break missingId;
      }

      missingId = "mp3";
      LinearLayout mp3 = rootView.findViewById(R.id.mp3);
      if (mp3 == null) {
        break missingId;
      }

      missingId = "mp3Done";
      ImageView mp3Done = rootView.findViewById(R.id.mp3_done);
      if (mp3Done == null) {
        break missingId;
      }

      missingId = "msg";
      TextView msg = rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingId = "no";
      Button no = rootView.findViewById(R.id.no);
      if (no == null) {
        break missingId;
      }

      missingId = "ok";
      Button ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      missingId = "wav";
      LinearLayout wav = rootView.findViewById(R.id.wav);
      if (wav == null) {
        break missingId;
      }

      missingId = "wavDone";
      ImageView wavDone = rootView.findViewById(R.id.wav_done);
      if (wavDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogTransformatWhichBinding((LinearLayout) rootView, flac, flacDone, mp3,
          mp3Done, msg, no, ok, wav, wavDone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
