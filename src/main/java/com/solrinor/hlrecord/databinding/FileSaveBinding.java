/*
 * Builds a typed holder for the file_save layout, whose root is a LinearLayout holding two
 * buttons, a text field and a spinner. Either inflate overload turns the layout into views and
 * passes the root to bind. bind finds each child by ID and throws NullPointerException naming the
 * first one absent. Otherwise it keeps every view in a public final field, so callers skip
 * repeated lookups.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * The constructor is private and bind calls it only after every lookup succeeds, so each field is
 * non-null once a caller holds an instance.
 */
public final class FileSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText filename;

  @NonNull
  public final Spinner ringtoneType;

  @NonNull
  public final Button save;

  private FileSaveBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull EditText filename, @NonNull Spinner ringtoneType, @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.filename = filename;
    this.ringtoneType = ringtoneType;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false still lets a non-null parent supply the root's layout
    // params; the addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.file_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSaveBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; stop at the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.filename;
      missingId = "filename";
      EditText filename = rootView.findViewById(id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.ringtone_type;
      missingId = "ringtoneType";
      Spinner ringtoneType = rootView.findViewById(id);
      if (ringtoneType == null) {
        break missingId;
      }

      id = R.id.save;
      missingId = "save";
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // four children were found.
      return new FileSaveBinding((LinearLayout) rootView, cancel, filename, ringtoneType, save);
    }
    // Only a break reaches this line, and missingId then names the failed lookup; a root lacking
    // both filename and save reports "filename", since the scan stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
