/*
 * Inflates or wraps the item_reader layout and keeps typed references to its LinearLayout root, a
 * CircularImageView and three other child views. Both inflate overloads end in bind, which checks
 * each child by ID in alphabetical order of field name. It either returns an immutable holder or
 * throws, naming the first child not found.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView avator;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView name;

  private ItemReaderBinding(@NonNull LinearLayout rootView, @NonNull CircularImageView avator,
      @NonNull LinearLayout content, @NonNull TextView des, @NonNull TextView name) {
    this.rootView = rootView;
    this.avator = avator;
    this.content = content;
    this.des = des;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a parent only supplies layout params. Passing
    // attachToParent as true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "avator";
      // findViewById's generic result is cast to CircularImageView on assignment. A view with this
      // ID of any other class throws ClassCastException instead of breaking out with a
      // missing-view message.
      CircularImageView avator = rootView.findViewById(R.id.avator);
      if (avator == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "des";
      TextView des = rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ItemReaderBinding((LinearLayout) rootView, avator, content, des, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
