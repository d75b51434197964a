/*
 * Binds the item_call_record_with layout to six views, two LinearLayouts and four TextViews. Its
 * field names overlap with ItemCallRecordBinding, but it has no area, more, sIcon or select
 * fields. bind looks the views up under the root and throws a NullPointerException naming the
 * first one missing. inflate only builds the tree and delegates to bind.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ItemCallRecordWithBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clinfo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private ItemCallRecordWithBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clinfo,
      @NonNull LinearLayout content, @NonNull TextView duration, @NonNull TextView phone,
      @NonNull TextView state, @NonNull TextView time) {
    this.rootView = rootView;
    this.clinfo = clinfo;
    this.content = content;
    this.duration = duration;
    this.phone = phone;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root is the return value. The parent, if any, supplies only
    // layout params.
    View root = inflater.inflate(R.layout.item_call_record_with, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordWithBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block sends any failed lookup straight to the throw, with missingId still naming
    // that view.
    missingId: {
      missingId = "clinfo";
      LinearLayout clinfo = (LinearLayout) rootView.findViewById(R.id.clinfo);
      if (clinfo == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "duration";
      TextView duration = (TextView) rootView.findViewById(R.id.duration);
      if (duration == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phone = (TextView) rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "state";
      TextView state = (TextView) rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemCallRecordWithBinding((LinearLayout) rootView, clinfo, content, duration,
          phone, state, time);
    }
    // Suppose both phone and time are missing. phone is checked first, so only "phone" appears in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
