/*
 * Binds the dialog_audioget_more layout: three LinearLayouts named call, delete and share, plus
 * the ImageButton close. bind resolves call, close, delete and share in that order. It returns a
 * binding only if all four exist, and otherwise throws naming the first missing one. The inflate
 * overloads inflate the layout and then call bind.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class DialogAudiogetMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a button type; delete and share are typed the same way.
   */
  @NonNull
  public final LinearLayout call;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout share;

  private DialogAudiogetMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
      @NonNull ImageButton close, @NonNull LinearLayout delete, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.call = call;
    this.close = close;
    this.delete = delete;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudiogetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudiogetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater returns the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_audioget_more, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudiogetMoreBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block whose breaks skip to the throw; if every lookup succeeds, the method returns
    // from inside it.
    missingId: {
      missingId = "call";
      LinearLayout call = rootView.findViewById(R.id.call);
      if (call == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "delete";
      LinearLayout delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "share";
      LinearLayout share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogAudiogetMoreBinding((LinearLayout) rootView, call, close, delete, share);
    }
    // For example, with call found and close missing, the message ends with close, and delete and
    // share are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
