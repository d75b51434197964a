/*
 * Binds the pop_picker_selector_bottom layout, exposing its PickerScrollView and a TextView under
 * a RelativeLayout root. inflate creates the tree and bind resolves both children by id.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.PickerScrollView;

public final class PopPickerSelectorBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PickerScrollView address;

  @NonNull
  public final TextView imgGuanbi;

  private PopPickerSelectorBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull PickerScrollView address, @NonNull TextView imgGuanbi) {
    this.rootView = rootView;
    this.address = address;
    this.imgGuanbi = imgGuanbi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPickerSelectorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPickerSelectorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the explicit addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_picker_selector_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPickerSelectorBottomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before each lookup, so the exception names the first absent child. A
    // missing img_guanbi view is reported as "imgGuanbi", the field name.
    missingId: {
      id = R.id.address;
      missingId = "address";
      PickerScrollView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.img_guanbi;
      missingId = "imgGuanbi";
      TextView imgGuanbi = rootView.findViewById(id);
      if (imgGuanbi == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout for this cast to succeed.
      return new PopPickerSelectorBottomBinding((RelativeLayout) rootView, address, imgGuanbi);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
