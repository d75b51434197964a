/*
 * Binds the dialog_floder_separation_more layout: an ImageButton and three LinearLayouts named
 * delete, rename and share, kept with the LinearLayout root in final fields. inflate creates the
 * tree and calls bind, which resolves each ID and throws NullPointerException naming the first one
 * it cannot find.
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

public final class DialogFloderSeparationMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout rename;

  @NonNull
  public final LinearLayout share;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has checked
   * against null.
   */
  private DialogFloderSeparationMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton close, @NonNull LinearLayout delete, @NonNull LinearLayout rename,
      @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
    this.rename = rename;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloderSeparationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloderSeparationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached by the inflater itself; the explicit addView below
    // does that when asked.
    View root = inflater.inflate(R.layout.dialog_floder_separation_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloderSeparationMoreBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The order is close, delete, rename, share. If only R.id.share is absent, three lookups
    // succeed and the message ends in share.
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

      missingId = "rename";
      LinearLayout rename = (LinearLayout) rootView.findViewById(R.id.rename);
      if (rename == null) {
        break missingId;
      }

      missingId = "share";
      LinearLayout share = (LinearLayout) rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      return new DialogFloderSeparationMoreBinding((LinearLayout) rootView, close, delete, rename,
          share);
    }
    // Only a break reaches this line, since the successful path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
