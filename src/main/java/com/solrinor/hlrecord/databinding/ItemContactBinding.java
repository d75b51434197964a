/*
 * Inflates or wraps the item_contact layout and keeps typed references to its LinearLayout root
 * and four child views. Both inflate overloads end in bind, which looks up each child by ID and
 * builds the holder only when all four are found. If any is missing, bind throws and names the
 * first one missing. After that, callers use the public fields and never look the views up again.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView first;

  @NonNull
  public final LinearLayout fpanel;

  @NonNull
  public final TextView name;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView first, @NonNull LinearLayout fpanel, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.first = first;
    this.fpanel = fpanel;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and bind
    // receives the inflated root itself. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "first";
      TextView first = rootView.findViewById(R.id.first);
      if (first == null) {
        break missingId;
      }

      missingId = "fpanel";
      LinearLayout fpanel = rootView.findViewById(R.id.fpanel);
      if (fpanel == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new ItemContactBinding((LinearLayout) rootView, content, first, fpanel, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
