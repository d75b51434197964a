/*
 * Binds the dialog_done layout, pairing a Lottie animation view with a message TextView and a
 * Button under a LinearLayout root. inflate builds the tree, bind looks up the three children and
 * returns one holder, and the caller reaches them afterwards through the final public fields.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrinor.hlrecord.R;

public final class DialogDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Lottie library's view, so bind needs that class at run time, and the cast fails
   * if the layout puts a different view under R.id.loading_animation.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button ok;

  private DialogDoneBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView msg, @NonNull Button ok) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.msg = msg;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoneBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The animation view is checked first, so if it and msg are both absent the message names
    // loadingAnimation.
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

      missingId = "ok";
      Button ok = (Button) rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new DialogDoneBinding((LinearLayout) rootView, loadingAnimation, msg, ok);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
