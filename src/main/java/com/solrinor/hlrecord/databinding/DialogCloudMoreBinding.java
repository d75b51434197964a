/*
 * Holds typed references into the dialog_cloud_more layout: one ImageButton and three
 * LinearLayouts under a LinearLayout root. Inflation and lookup are split, so bind serves both
 * freshly inflated views and trees built elsewhere. It fills all four fields or throws, so no
 * instance exists with a missing child.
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

public final class DialogCloudMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout open;

  private DialogCloudMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
      @NonNull LinearLayout delete, @NonNull LinearLayout download, @NonNull LinearLayout open) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
    this.download = download;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, which is the view inflate created when the
    // instance came from an inflate overload.
    return rootView;
  }

  @NonNull
  public static DialogCloudMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, and the root is added by hand only
    // when asked. A caller that passes true must also supply a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cloud_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudMoreBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // If close is present but R.id.delete is found and R.id.download is missing, the block breaks
    // with missingId set to download and the constructor is not called.
    missingId: {
      missingId = "close";
      ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "delete";
      LinearLayout delete = (LinearLayout) rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "download";
      LinearLayout download = (LinearLayout) rootView.findViewById(R.id.download);
      if (download == null) {
        break missingId;
      }

      missingId = "open";
      LinearLayout open = (LinearLayout) rootView.findViewById(R.id.open);
      if (open == null) {
        break missingId;
      }

      return new DialogCloudMoreBinding((LinearLayout) rootView, close, delete, download, open);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
