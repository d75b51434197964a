/*
 * Binds the dialog_audio_rename layout, giving typed access to an EditText, name, the LinearLayout
 * previewPanel and five TextViews. bind finds seven views in the order msg, name, previewPanel,
 * suffix, tv1, tvCancel, tvSure. It stops at the first missing one with a NullPointerException
 * naming it. The two inflate overloads inflate the layout and delegate to bind, so every path to
 * an instance goes through the same checks.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * 重命名音频文件的对话框
 */
public final class DialogAudioRenameBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msg;

  /**
   * The only EditText in this binding; suffix is a separate TextView.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout previewPanel;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogAudioRenameBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
      @NonNull EditText name, @NonNull LinearLayout previewPanel, @NonNull TextView suffix,
      @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.msg = msg;
    this.name = name;
    this.previewPanel = previewPanel;
    this.suffix = suffix;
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
  public static DialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_audio_rename, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioRenameBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup runs only if every earlier one succeeded; the first null breaks out with
    // missingId set.
    missingId: {
      missingId = "msg";
      TextView msg = rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingId = "name";
      EditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "previewPanel";
      LinearLayout previewPanel = rootView.findViewById(R.id.preview_panel);
      if (previewPanel == null) {
        break missingId;
      }

      missingId = "suffix";
      TextView suffix = rootView.findViewById(R.id.suffix);
      if (suffix == null) {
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

      // Requires a LinearLayout root, or ClassCastException is thrown.
      return new DialogAudioRenameBinding((LinearLayout) rootView, msg, name, previewPanel, suffix,
          tv1, tvCancel, tvSure);
    }
    // For example, if name and previewPanel exist but suffix does not, the message ends with
    // suffix, and tv1, tvCancel and tvSure are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
