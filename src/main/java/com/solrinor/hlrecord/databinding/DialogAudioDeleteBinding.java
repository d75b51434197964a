/*
 * Holds the views of the dialog_audio_delete layout: five TextViews and a LinearLayout,
 * previewPanel, found inside the tree. Both inflate overloads inflate that layout and pass the
 * root to bind, which looks up msg, path, previewPanel, tv1, tvCancel and tvSure in turn. A lookup
 * that returns null stops the sequence and raises a NullPointerException naming that field, so an
 * instance never exists with a missing view.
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

/**
 * 删除录音文件的确认框
 */
public final class DialogAudioDeleteBinding implements ViewBinding {
  /**
   * The layout root as passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView path;

  /**
   * Typed as LinearLayout; a preview_panel view of another type would fail the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout previewPanel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogAudioDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
      @NonNull TextView path, @NonNull LinearLayout previewPanel, @NonNull TextView tv1,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.msg = msg;
    this.path = path;
    this.previewPanel = previewPanel;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while keeping the returned view as the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_audio_delete, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioDeleteBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "msg";
      TextView msg = rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingId = "path";
      TextView path = rootView.findViewById(R.id.path);
      if (path == null) {
        break missingId;
      }

      missingId = "previewPanel";
      LinearLayout previewPanel = rootView.findViewById(R.id.preview_panel);
      if (previewPanel == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogAudioDeleteBinding((LinearLayout) rootView, msg, path, previewPanel, tv1,
          tvCancel, tvSure);
    }
    // Reached only via break; the message names the first view, in lookup order, that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
