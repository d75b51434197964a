/*
 * Binds the dialog_speech_more layout: a LinearLayout root with a close ImageButton and a delete
 * LinearLayout. Callers reach the views through the public final fields after inflate or bind.
 * bind returns only once both children are found, so neither field is ever null.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class DialogSpeechMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout delete;

  private DialogSpeechMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
      @NonNull LinearLayout delete) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeechMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeechMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_speech_more, parent, false);
    // When true, parent must be non-null; otherwise addView on null throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeechMoreBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view is reported by that name.
    String missingId;
    // On the first null lookup, control breaks out to the throw with the current missingId. For
    // example, a layout lacking only delete passes the close lookup and fails with "Missing
    // required view with ID: delete".
    missingId: {
      missingId = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "delete";
      LinearLayout delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, even when both
      // children were found.
      return new DialogSpeechMoreBinding((LinearLayout) rootView, close, delete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
