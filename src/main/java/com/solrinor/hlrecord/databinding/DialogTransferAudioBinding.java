/*
 * Binds the dialog_transfer_audio layout, giving typed fields for thirteen views under a
 * RelativeLayout root: five LinearLayouts, a nested RelativeLayout, a Lottie animation view and
 * six TextViews. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also wrap a tree inflated elsewhere. bind looks the views up one at a time and creates the
 * binding only when all thirteen exist, so callers can use every field without null checks.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrinor.hlrecord.R;

public final class DialogTransferAudioBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout formatFlac;

  @NonNull
  public final LinearLayout formatMp3;

  @NonNull
  public final LinearLayout formatWav;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView path;

  @NonNull
  public final LinearLayout previewPanel;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor only stores references and performs no checks; bind has already guaranteed
   * that each argument is non-null.
   */
  private DialogTransferAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout formatFlac, @NonNull LinearLayout formatMp3,
      @NonNull LinearLayout formatWav, @NonNull RelativeLayout loading,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView msg,
      @NonNull LinearLayout panel, @NonNull TextView path, @NonNull LinearLayout previewPanel,
      @NonNull TextView suffix, @NonNull TextView tv1, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.formatFlac = formatFlac;
    this.formatMp3 = formatMp3;
    this.formatWav = formatWav;
    this.loading = loading;
    this.loadingAnimation = loadingAnimation;
    this.msg = msg;
    this.panel = panel;
    this.path = path;
    this.previewPanel = previewPanel;
    this.suffix = suffix;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no layout params from any container
    // and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Attachment is done manually below so
    // that the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.dialog_transfer_audio, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferAudioBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view is reported by that name.
    String missingId;
    // Thirteen sequential lookups, and the first failure wins. For example, if both path and
    // tv_sure are absent, path is checked eighth and tvSure thirteenth, so the message is "Missing
    // required view with ID: path" and tv_sure is never looked up.
    missingId: {
      missingId = "formatFlac";
      LinearLayout formatFlac = rootView.findViewById(R.id.format_flac);
      if (formatFlac == null) {
        break missingId;
      }

      missingId = "formatMp3";
      LinearLayout formatMp3 = rootView.findViewById(R.id.format_mp3);
      if (formatMp3 == null) {
        break missingId;
      }

      missingId = "formatWav";
      LinearLayout formatWav = rootView.findViewById(R.id.format_wav);
      if (formatWav == null) {
        break missingId;
      }

      missingId = "loading";
      RelativeLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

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

      missingId = "panel";
      LinearLayout panel = rootView.findViewById(R.id.panel);
      if (panel == null) {
        break missingId;
      }

      missingId = "path";
      TextView path = rootView.findViewById(R.id.path);
      if (path == null) {
        break missingId;
      }

      missingId = "previewPanel";
      LinearLayout previewPanel = rootView.findViewById(R.id.preview_panel);
      if (previewPanel == null) {
        break missingId;
      }

      missingId = "suffix";
      TextView suffix = rootView.findViewById(R.id.suffix);
      if (suffix == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new DialogTransferAudioBinding((RelativeLayout) rootView, formatFlac, formatMp3,
          formatWav, loading, loadingAnimation, msg, panel, path, previewPanel, suffix, tv1,
          tvCancel, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
