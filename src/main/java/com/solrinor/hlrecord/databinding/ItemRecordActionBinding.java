/*
 * Inflates or wraps the item_record_action layout and holds typed references to its RelativeLayout
 * root, five text views and one image view. The inflate overloads create the tree and hand its
 * root to bind. Bind looks up the six children in alphabetical order of field name and builds the
 * holder only if all are present; otherwise it throws, naming the first absent one.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ItemRecordActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bit;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView hz;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView title;

  private ItemRecordActionBinding(@NonNull RelativeLayout rootView, @NonNull TextView bit,
      @NonNull TextView channel, @NonNull TextView des, @NonNull TextView hz,
      @NonNull ImageView preview, @NonNull TextView title) {
    this.rootView = rootView;
    this.bit = bit;
    this.channel = channel;
    this.des = des;
    this.hz = hz;
    this.preview = preview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root and the parent only supplies
    // layout params. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_record_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordActionBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Each name is assigned before its lookup. A break therefore leaves missingId set to the view
    // that returned null, and later views are not searched.
    missingId: {
      missingId = "bit";
      TextView bit = rootView.findViewById(R.id.bit);
      if (bit == null) {
        break missingId;
      }

      missingId = "channel";
      TextView channel = rootView.findViewById(R.id.channel);
      if (channel == null) {
        break missingId;
      }

      missingId = "des";
      TextView des = rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "hz";
      TextView hz = rootView.findViewById(R.id.hz);
      if (hz == null) {
        break missingId;
      }

      missingId = "preview";
      ImageView preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; a LinearLayout or other root throws
      // ClassCastException here.
      return new ItemRecordActionBinding((RelativeLayout) rootView, bit, channel, des, hz, preview,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
