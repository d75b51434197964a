/*
 * Binds the activity_audio_transfer_e_preview layout: a RelativeLayout root plus fourteen typed
 * view references, read as public final fields. Both inflate overloads funnel into bind, which is
 * also the entry point for a tree that is already inflated. bind checks each view in turn and
 * builds the object through the private constructor only when none is missing; otherwise it throws
 * and no binding exists.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class ActivityAudioTransferEPreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView start;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtResult;

  /**
   * In this layout vocalselectfile must be a LinearLayout, or a subclass of it; other layouts in
   * this package may use a different type under the same id.
   */
  @NonNull
  public final LinearLayout vocalselectfile;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private ActivityAudioTransferEPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull ImageView copy,
      @NonNull TextView duration, @NonNull RelativeLayout loading, @NonNull TextView msg,
      @NonNull ProgressBar progress, @NonNull TextView start, @NonNull ImageView state,
      @NonNull TextView taskName, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txtResult, @NonNull LinearLayout vocalselectfile) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.copy = copy;
    this.duration = duration;
    this.loading = loading;
    this.msg = msg;
    this.progress = progress;
    this.start = start;
    this.state = state;
    this.taskName = taskName;
    this.title = title;
    this.toolbar = toolbar;
    this.txtResult = txtResult;
    this.vocalselectfile = vocalselectfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioTransferEPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioTransferEPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent. When a
    // parent is given, it still provides layout params for that root.
    View root = inflater.inflate(R.layout.activity_audio_transfer_e_preview, parent, false);
    // A true value with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioTransferEPreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String name;
    // Checks follow field order and stop at the first null. For example, if copy and msg are both
    // missing, the exception names copy, because the copy lookup precedes the msg lookup.
    missingId: {
      id = R.id.appbar;
      name = "appbar";
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      name = "close";
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy;
      name = "copy";
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.duration;
      name = "duration";
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.loading;
      name = "loading";
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.msg;
      name = "msg";
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.progress;
      name = "progress";
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      name = "start";
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.state;
      name = "state";
      ImageView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.task_name;
      // The message uses the field name taskName, not the resource name task_name.
      name = "taskName";
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.title;
      name = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtResult;
      name = "txtResult";
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.vocalselectfile;
      name = "vocalselectfile";
      LinearLayout vocalselectfile = rootView.findViewById(id);
      if (vocalselectfile == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The RelativeLayout cast can still
      // throw ClassCastException for a differently rooted layout.
      return new ActivityAudioTransferEPreviewBinding((RelativeLayout) rootView, appbar, close,
          copy, duration, loading, msg, progress, start, state, taskName, title, toolbar, txtResult,
          vocalselectfile);
    }
    // Control arrives here only through a break, so name is the view that was just found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
