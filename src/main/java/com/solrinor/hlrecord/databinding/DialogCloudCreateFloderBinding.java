/*
 * Wraps the dialog_cloud_create_floder layout: an EditText, a nested LinearLayout and four
 * TextViews, all held with the root LinearLayout in final fields. The inflate overloads only build
 * the tree and delegate to bind, so bind is the one place where every ID is checked. A caller can
 * also bind a view tree it inflated itself, as long as its top view is a LinearLayout.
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

public final class DialogCloudCreateFloderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout previewPanel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogCloudCreateFloderBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
      @NonNull EditText name, @NonNull LinearLayout previewPanel, @NonNull TextView tv1,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.msg = msg;
    this.name = name;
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
  public static DialogCloudCreateFloderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudCreateFloderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cloud_create_floder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudCreateFloderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first null. Each cast also throws
    // ClassCastException if the view under that ID has a different type, such as a plain TextView
    // under R.id.name.
    missingId: {
      missingId = "msg";
      TextView msg = (TextView) rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingId = "name";
      EditText name = (EditText) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "previewPanel";
      LinearLayout previewPanel = (LinearLayout) rootView.findViewById(R.id.preview_panel);
      if (previewPanel == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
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

      // The root itself is cast here, so a layout whose top view is not a LinearLayout fails only
      // after all six children were found.
      return new DialogCloudCreateFloderBinding((LinearLayout) rootView, msg, name, previewPanel,
          tv1, tvCancel, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
