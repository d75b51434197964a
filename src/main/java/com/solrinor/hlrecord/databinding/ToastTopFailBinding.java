/*
 * Binds the toast_top_fail layout: a CardView root holding a Lottie animation view and a message
 * TextView. inflate creates the tree and bind resolves both children.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrinor.hlrecord.R;

public final class ToastTopFailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView msg;

  private ToastTopFailBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView msg) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.msg = msg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTopFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTopFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only provides layout parameters, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.toast_top_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTopFailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups stop at the first miss. If loading_animation is absent, the error names
    // "loadingAnimation", and msg is not looked up.
    missingId: {
      id = R.id.loading_animation;
      missingId = "loadingAnimation";
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.msg;
      missingId = "msg";
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      // The root must be a CardView, since the cast throws ClassCastException otherwise.
      return new ToastTopFailBinding((CardView) rootView, loadingAnimation, msg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
