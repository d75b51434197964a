/*
 * Binds the dialog_audio_task layout, holding a Lottie animation view, a TextView and a Button.
 * bind looks up loadingAnimation, msg and ok in that order and throws naming the first one not
 * found. The inflate overloads inflate the layout and then call bind.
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

/**
 * 任务执行中的提示框
 */
public final class DialogAudioTaskBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the loading_animation view must be of
   * that type or the assignment in bind throws.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button ok;

  private DialogAudioTaskBinding(@NonNull LinearLayout rootView,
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
  public static DialogAudioTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the root view.
    View root = inflater.inflate(R.layout.dialog_audio_task, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if parent is null while attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioTaskBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // This is the field name used in the error text; the resource ID is loading_animation.
      missingId = "loadingAnimation";
      LottieAnimationView loadingAnimation = rootView.findViewById(R.id.loading_animation);
      if (loadingAnimation == null) {
        break missingId;
      }

      missingId = "msg";
      TextView msg = rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingId = "ok";
      Button ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogAudioTaskBinding((LinearLayout) rootView, loadingAnimation, msg, ok);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
