/*
 * Inflates or wraps the item_record_file layout and keeps typed references to its CardView root
 * and seventeen child views: linear layouts, image views and text views. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and then call bind. Bind
 * resolves every child in alphabetical order of field name and returns an immutable holder only
 * when all seventeen are found. On the first missing child it throws, naming that child's field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ItemRecordFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout editPanel;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final ImageView oneIcon;

  @NonNull
  public final TextView oneText;

  /**
   * This LinearLayout is a child found by ID within the card and is unrelated to the ViewGroup
   * parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView size;

  @NonNull
  public final LinearLayout state;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final ImageView twoIcon;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final ImageView txt;

  private ItemRecordFileBinding(@NonNull CardView rootView, @NonNull TextView duration,
      @NonNull LinearLayout editPanel, @NonNull TextView name, @NonNull LinearLayout one,
      @NonNull ImageView oneIcon, @NonNull TextView oneText, @NonNull LinearLayout parent,
      @NonNull ImageView play, @NonNull TextView size, @NonNull LinearLayout state,
      @NonNull TextView suffix, @NonNull LinearLayout three, @NonNull TextView time,
      @NonNull LinearLayout two, @NonNull ImageView twoIcon, @NonNull TextView twoText,
      @NonNull ImageView txt) {
    this.rootView = rootView;
    this.duration = duration;
    this.editPanel = editPanel;
    this.name = name;
    this.one = one;
    this.oneIcon = oneIcon;
    this.oneText = oneText;
    this.parent = parent;
    this.play = play;
    this.size = size;
    this.state = state;
    this.suffix = suffix;
    this.three = three;
    this.time = time;
    this.two = two;
    this.twoIcon = twoIcon;
    this.twoText = twoText;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind gets the card itself rather than the parent. Any attaching
    // happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFileBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Seventeen lookups run in a fixed order, and the first null breaks out. For example, if state
    // is missing, the first ten lookups run (duration through state), the message ends with
    // "state", and the last seven views are never searched.
    missingId: {
      missingId = "duration";
      TextView duration = rootView.findViewById(R.id.duration);
      if (duration == null) {
        break missingId;
      }

      missingId = "editPanel";
      // For underscore IDs the message reports the field name, not the resource ID: edit_panel
      // appears as "editPanel", and the same holds for one_icon, one_text, two_icon and two_text.
      LinearLayout editPanel = rootView.findViewById(R.id.edit_panel);
      if (editPanel == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "one";
      LinearLayout one = rootView.findViewById(R.id.one);
      if (one == null) {
        break missingId;
      }

      missingId = "oneIcon";
      ImageView oneIcon = rootView.findViewById(R.id.one_icon);
      if (oneIcon == null) {
        break missingId;
      }

      missingId = "oneText";
      TextView oneText = rootView.findViewById(R.id.one_text);
      if (oneText == null) {
        break missingId;
      }

      missingId = "parent";
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "play";
      ImageView play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      missingId = "size";
      TextView size = rootView.findViewById(R.id.size);
      if (size == null) {
        break missingId;
      }

      missingId = "state";
      LinearLayout state = rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      missingId = "suffix";
      TextView suffix = rootView.findViewById(R.id.suffix);
      if (suffix == null) {
        break missingId;
      }

      missingId = "three";
      LinearLayout three = rootView.findViewById(R.id.three);
      if (three == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "two";
      LinearLayout two = rootView.findViewById(R.id.two);
      if (two == null) {
        break missingId;
      }

      missingId = "twoIcon";
      ImageView twoIcon = rootView.findViewById(R.id.two_icon);
      if (twoIcon == null) {
        break missingId;
      }

      missingId = "twoText";
      TextView twoText = rootView.findViewById(R.id.two_text);
      if (twoText == null) {
        break missingId;
      }

      missingId = "txt";
      ImageView txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new ItemRecordFileBinding((CardView) rootView, duration, editPanel, name, one, oneIcon,
          oneText, parent, play, size, state, suffix, three, time, two, twoIcon, twoText, txt);
    }
    // Only a break reaches here, so missingId always names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
