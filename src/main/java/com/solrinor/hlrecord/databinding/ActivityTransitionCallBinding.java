/*
 * Binds the activity_transition_call layout, whose root is a LinearLayout holding six required
 * children. The two inflate overloads create the tree and pass its root to bind, which finds each
 * child by id and hands them to the private constructor to store. A missing child makes bind throw
 * NullPointerException naming that id's entry name.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ActivityTransitionCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msg;

  /**
   * A child LinearLayout whose id is parent; it is distinct from the root returned by getRoot and
   * from the ViewGroup argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rely;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView tips;

  private ActivityTransitionCallBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
      @NonNull LinearLayout parent, @NonNull ProgressBar progress, @NonNull TextView rely,
      @NonNull TextView target, @NonNull TextView tips) {
    this.rootView = rootView;
    this.msg = msg;
    this.parent = parent;
    this.progress = progress;
    this.rely = rely;
    this.target = target;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitionCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the container while keeping the
    // returned view the layout root that bind needs; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_transition_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitionCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run msg, parent, progress, rely, target, tips, and the first one not found is the one
    // reported.
    missingId: {
      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rely;
      TextView rely = rootView.findViewById(id);
      if (rely == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout.
      return new ActivityTransitionCallBinding((LinearLayout) rootView, msg, parent, progress, rely,
          target, tips);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
