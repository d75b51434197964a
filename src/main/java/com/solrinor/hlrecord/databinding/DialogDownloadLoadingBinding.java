/*
 * Exposes the dialog_download_loading layout as one object: a Lottie animation view and two
 * TextViews, plus its LinearLayout root. Callers obtain it from an inflate overload or from bind
 * on an existing tree. bind either returns a holder with every field set or throws
 * NullPointerException naming the first view it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solrinor.hlrecord.R;

public final class DialogDownloadLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView tv1;

  private DialogDownloadLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView msg, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.msg = msg;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params for the root, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadLoadingBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // findViewById searches rootView and its descendants, so the IDs may sit at any depth under
    // the root.
    missingId: {
      missingId = "loadingAnimation";
      LottieAnimationView loadingAnimation =
          (LottieAnimationView) rootView.findViewById(R.id.loading_animation);
      if (loadingAnimation == null) {
        break missingId;
      }

      missingId = "msg";
      TextView msg = (TextView) rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      return new DialogDownloadLoadingBinding((LinearLayout) rootView, loadingAnimation, msg, tv1);
    }
    // Example: a layout with loading_animation and msg but no tv1 gives "Missing required view
    // with ID: tv1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
