/*
 * Gives typed access to the dialog_delete layout: a TextView named path, a nested LinearLayout,
 * and two TextViews named tvCancel and tvSure, all under a LinearLayout root. bind collects them
 * by ID in declaration order and builds the immutable holder. Both inflate overloads end in bind.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView path;

  /**
   * Held as a LinearLayout, so bind's cast fails with ClassCastException if R.id.preview_panel is
   * any other view type.
   */
  @NonNull
  public final LinearLayout previewPanel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView path,
      @NonNull LinearLayout previewPanel, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.path = path;
    this.previewPanel = previewPanel;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when attachToParent is true, then added with addView, so
    // parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step assigns the next field name before the lookup. If R.id.path resolves but
    // R.id.preview_panel does not, the break leaves previewPanel in missingId and the remaining
    // lookups are skipped.
    missingId: {
      missingId = "path";
      TextView path = (TextView) rootView.findViewById(R.id.path);
      if (path == null) {
        break missingId;
      }

      missingId = "previewPanel";
      LinearLayout previewPanel = (LinearLayout) rootView.findViewById(R.id.preview_panel);
      if (previewPanel == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogDeleteBinding((LinearLayout) rootView, path, previewPanel, tvCancel, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
