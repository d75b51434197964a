/*
 * Builds a typed holder for the dialog_share_preview layout: a LinearLayout root and seven child
 * views, one of them an AudioPreview. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind can also wrap a tree that was inflated elsewhere. bind is the only path to the
 * private constructor, and it returns only after every child is found by ID, so each public field
 * is non-null for the binding's whole life.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.AudioPreview;

public final class DialogSharePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mport;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final AudioPreview preview;

  @NonNull
  public final LinearLayout previewPanel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView who;

  private DialogSharePreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView mport,
      @NonNull TextView name, @NonNull ImageView playPause, @NonNull AudioPreview preview,
      @NonNull LinearLayout previewPanel, @NonNull TextView tv1, @NonNull TextView who) {
    this.rootView = rootView;
    this.mport = mport;
    this.name = name;
    this.playPause = playPause;
    this.preview = preview;
    this.previewPanel = previewPanel;
    this.tv1 = tv1;
    this.who = who;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params that suit the
    // parent, but keeps the view detached. That way the layout root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.dialog_share_preview, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePreviewBinding bind(@NonNull View rootView) {
    // Records the field name of each lookup so a missing view is reported by that name.
    String missingId;
    // Each lookup sets missingId before it searches, and the first null result jumps past the
    // return to the throw. For example, a layout without play_pause fails on the third lookup with
    // "Missing required view with ID: playPause", and preview, previewPanel, tv1 and who are never
    // checked.
    missingId: {
      missingId = "mport";
      TextView mport = rootView.findViewById(R.id.mport);
      if (mport == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "playPause";
      ImageView playPause = rootView.findViewById(R.id.play_pause);
      if (playPause == null) {
        break missingId;
      }

      missingId = "preview";
      AudioPreview preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      missingId = "previewPanel";
      LinearLayout previewPanel = rootView.findViewById(R.id.preview_panel);
      if (previewPanel == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "who";
      TextView who = rootView.findViewById(R.id.who);
      if (who == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogSharePreviewBinding((LinearLayout) rootView, mport, name, playPause, preview,
          previewPanel, tv1, who);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
