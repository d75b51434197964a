/*
 * Binds the dialog_transfer_more layout: a LinearLayout root with call, delete and share
 * LinearLayouts and a close ImageButton. inflate and bind produce the same kind of binding; bind
 * alone serves a tree that already exists. bind resolves the four children in declared order and
 * throws a NullPointerException naming the first one that is not found.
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

public final class DialogTransferMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout share;

  /**
   * The constructor does no validation; it relies on bind having found every view.
   */
  private DialogTransferMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
      @NonNull ImageButton close, @NonNull LinearLayout delete, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.call = call;
    this.close = close;
    this.delete = delete;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; attaching through the inflater would return
    // the parent, and bind would then see the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_transfer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferMoreBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view is reported by that name.
    String missingId;
    // For example, a layout missing only share passes the call, close and delete lookups and fails
    // on the fourth with "Missing required view with ID: share".
    missingId: {
      missingId = "call";
      LinearLayout call = rootView.findViewById(R.id.call);
      if (call == null) {
        break missingId;
      }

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

      missingId = "share";
      LinearLayout share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here.
      return new DialogTransferMoreBinding((LinearLayout) rootView, call, close, delete, share);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
