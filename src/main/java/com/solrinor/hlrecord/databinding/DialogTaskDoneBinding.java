/*
 * Binds the dialog_task_done layout, exposing a Lottie animation view, a msg TextView and two
 * Buttons under a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind resolves each child by ID in a fixed order and constructs the immutable binding only after
 * all four are found.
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

public final class DialogTaskDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button no;

  @NonNull
  public final Button ok;

  private DialogTaskDoneBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView msg, @NonNull Button no,
      @NonNull Button ok) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.msg = msg;
    this.no = no;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching it here would make inflate return
    // the parent rather than the layout root.
    View root = inflater.inflate(R.layout.dialog_task_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskDoneBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view is reported by that name.
    String missingId;
    // The error names the Java field, not the resource ID: a missing loading_animation view is
    // reported as "loadingAnimation". Views after the first missing one are not checked.
    missingId: {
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

      missingId = "no";
      Button no = rootView.findViewById(R.id.no);
      if (no == null) {
        break missingId;
      }

      missingId = "ok";
      Button ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new DialogTaskDoneBinding((LinearLayout) rootView, loadingAnimation, msg, no, ok);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
