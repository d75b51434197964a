/*
 * Binds the activity_audio_transfer_preview layout, holding its RelativeLayout root and fourteen
 * child views as public final fields. inflate creates the tree and hands it to bind; bind can also
 * wrap a tree that is already inflated. bind resolves every id in a fixed order and throws at the
 * first one missing, so the private constructor runs only with all fourteen views present.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class ActivityAudioTransferPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot to meet the ViewBinding interface.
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
   * Here vocalselectfile is a RelativeLayout, while ActivityAudioTransferEPreviewBinding types the
   * same id as a LinearLayout. Each class must match its own layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout vocalselectfile;

  /**
   * Private, so an instance can only come from bind, after every view has passed its null check.
   */
  private ActivityAudioTransferPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull ImageView copy,
      @NonNull TextView duration, @NonNull RelativeLayout loading, @NonNull TextView msg,
      @NonNull ProgressBar progress, @NonNull TextView start, @NonNull ImageView state,
      @NonNull TextView taskName, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txtResult, @NonNull RelativeLayout vocalselectfile) {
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
  public static ActivityAudioTransferPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioTransferPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns this layout's root rather than the
    // parent. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_audio_transfer_preview, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioTransferPreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String name;
    // Stops at the first missing view in field order. For example, if duration and state are
    // absent, the exception names duration, since it is checked earlier.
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
      // The reported name is taskName, the field name, not the resource name task_name.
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
      RelativeLayout vocalselectfile = rootView.findViewById(id);
      if (vocalselectfile == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded. The cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityAudioTransferPreviewBinding((RelativeLayout) rootView, appbar, close, copy,
          duration, loading, msg, progress, start, state, taskName, title, toolbar, txtResult,
          vocalselectfile);
    }
    // Only a break reaches this line, so name always holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
