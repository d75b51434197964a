/*
 * Gives typed access to the eleven child views of the item_speech_list layout: an avator image, a
 * more button, a parent container and eight text views. Inflation goes through inflate, which
 * hands the new tree to bind. bind may also wrap a tree inflated elsewhere. Every reference is
 * resolved once at construction and held in a final field, so the object carries no other state.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemSpeechListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircularImageView from an external image library, so the layout element with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final CircularImageView avator;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemSpeechListBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView avator, @NonNull TextView des, @NonNull TextView duration,
      @NonNull ImageButton more, @NonNull TextView name, @NonNull LinearLayout parent,
      @NonNull TextView size, @NonNull TextView suffix, @NonNull TextView text,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.avator = avator;
    this.des = des;
    this.duration = duration;
    this.more = more;
    this.name = name;
    this.parent = parent;
    this.size = size;
    this.suffix = suffix;
    this.text = text;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeechListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent container and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeechListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent lets the root take its layout
    // parameters from that parent. Attaching happens afterwards through addView, which fails if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_speech_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeechListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the id and the field name before calling findViewById, so breaking out of
    // this block tells the throw below which view was missing. With avator, des and duration
    // present but more absent, missingId ends as "more" and the remaining seven lookups are
    // skipped.
    missingId: {
      id = R.id.avator;
      missingId = "avator";
      CircularImageView avator = rootView.findViewById(id);
      if (avator == null) {
        break missingId;
      }

      id = R.id.des;
      missingId = "des";
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.duration;
      missingId = "duration";
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.more;
      missingId = "more";
      ImageButton more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // This local is the child whose id is R.id.parent, distinct from the ViewGroup parameter
      // used by inflate.
      id = R.id.parent;
      missingId = "parent";
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.size;
      missingId = "size";
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.suffix;
      missingId = "suffix";
      TextView suffix = rootView.findViewById(id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      missingId = "type";
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemSpeechListBinding((LinearLayout) rootView, avator, des, duration, more, name,
          parent, size, suffix, text, time, type);
    }
    // Only the first missing view is reported, by its field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
