/*
 * Binds the dialog_audio_get_url layout, whose root is a RelativeLayout. It exposes a
 * LinearLayout, an ImageButton, a FloatingActionButton, a TextView and an EditText. bind finds
 * them in the order Parent, close, done, msg, url and throws on the first not found. The inflate
 * overloads inflate the layout and then call bind.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrinor.hlrecord.R;

/**
 * 键入音频链接的对话框
 */
public final class DialogAudioGetUrlBinding implements ViewBinding {
  /**
   * A RelativeLayout rather than a LinearLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the resource ID _parent, which differs from the field name.
   */
  @NonNull
  public final LinearLayout Parent;

  @NonNull
  public final ImageButton close;

  /**
   * A Material FloatingActionButton, so the done view in the layout must be of that type.
   */
  @NonNull
  public final FloatingActionButton done;

  @NonNull
  public final TextView msg;

  @NonNull
  public final EditText url;

  private DialogAudioGetUrlBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Parent,
      @NonNull ImageButton close, @NonNull FloatingActionButton done, @NonNull TextView msg,
      @NonNull EditText url) {
    this.rootView = rootView;
    this.Parent = Parent;
    this.close = close;
    this.done = done;
    this.msg = msg;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioGetUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioGetUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so root is the RelativeLayout itself, which bind casts.
    View root = inflater.inflate(R.layout.dialog_audio_get_url, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach with no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioGetUrlBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The error text uses this field name, so a missing _parent view is reported as Parent.
      missingId = "Parent";
      LinearLayout Parent = rootView.findViewById(R.id._parent);
      if (Parent == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "done";
      FloatingActionButton done = rootView.findViewById(R.id.done);
      if (done == null) {
        break missingId;
      }

      missingId = "msg";
      TextView msg = rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingId = "url";
      EditText url = rootView.findViewById(R.id.url);
      if (url == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new DialogAudioGetUrlBinding((RelativeLayout) rootView, Parent, close, done, msg, url);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
