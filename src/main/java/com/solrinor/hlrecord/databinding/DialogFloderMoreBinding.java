/*
 * Collects the ten child views of the dialog_floder_more layout into one holder: a plain View, an
 * ImageButton and eight LinearLayouts under a LinearLayout root. Both inflate overloads route to
 * bind, which checks the IDs in field order and builds the instance only when each lookup has
 * returned a view. Callers then work with the views through the public fields and show getRoot().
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

public final class DialogFloderMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View and fetched without a cast, so any view type under R.id.cc satisfies bind;
   * only its absence fails.
   */
  @NonNull
  public final View cc;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout cloud;

  @NonNull
  public final LinearLayout cut;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout jz;

  @NonNull
  public final LinearLayout rename;

  @NonNull
  public final LinearLayout setring;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout transfer;

  /**
   * Arguments follow bind's lookup order. Since most are LinearLayouts, swapping two of them in
   * the call still compiles and binds the wrong views without any error.
   */
  private DialogFloderMoreBinding(@NonNull LinearLayout rootView, @NonNull View cc,
      @NonNull ImageButton close, @NonNull LinearLayout cloud, @NonNull LinearLayout cut,
      @NonNull LinearLayout delete, @NonNull LinearLayout jz, @NonNull LinearLayout rename,
      @NonNull LinearLayout setring, @NonNull LinearLayout share, @NonNull LinearLayout transfer) {
    this.rootView = rootView;
    this.cc = cc;
    this.close = close;
    this.cloud = cloud;
    this.cut = cut;
    this.delete = delete;
    this.jz = jz;
    this.rename = rename;
    this.setring = setring;
    this.share = share;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching happens afterwards through
    // addView when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_floder_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloderMoreBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Ten lookups run in order from cc to transfer. With R.id.jz missing, the five before it
    // succeed, the break leaves missingId as jz, and rename through transfer are not searched.
    missingId: {
      missingId = "cc";
      View cc = rootView.findViewById(R.id.cc);
      if (cc == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "cloud";
      LinearLayout cloud = (LinearLayout) rootView.findViewById(R.id.cloud);
      if (cloud == null) {
        break missingId;
      }

      missingId = "cut";
      LinearLayout cut = (LinearLayout) rootView.findViewById(R.id.cut);
      if (cut == null) {
        break missingId;
      }

      missingId = "delete";
      LinearLayout delete = (LinearLayout) rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "jz";
      LinearLayout jz = (LinearLayout) rootView.findViewById(R.id.jz);
      if (jz == null) {
        break missingId;
      }

      missingId = "rename";
      LinearLayout rename = (LinearLayout) rootView.findViewById(R.id.rename);
      if (rename == null) {
        break missingId;
      }

      missingId = "setring";
      LinearLayout setring = (LinearLayout) rootView.findViewById(R.id.setring);
      if (setring == null) {
        break missingId;
      }

      missingId = "share";
      LinearLayout share = (LinearLayout) rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      missingId = "transfer";
      LinearLayout transfer = (LinearLayout) rootView.findViewById(R.id.transfer);
      if (transfer == null) {
        break missingId;
      }

      // The root's LinearLayout cast comes only after all ten children are found, so a wrong root
      // type fails here rather than earlier.
      return new DialogFloderMoreBinding((LinearLayout) rootView, cc, close, cloud, cut, delete, jz,
          rename, setring, share, transfer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
