/*
 * Inflates or wraps the item_local_file layout and holds typed references to its LinearLayout root
 * and ten child views of several widget types. The one-argument inflate delegates to the
 * three-argument one, which inflates and then hands the root to bind. Bind does every lookup and
 * either returns a fully populated, immutable holder or throws, so a partly bound instance never
 * exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ItemLocalFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout p1;

  @NonNull
  public final LinearLayout p2;

  /**
   * This child view is found by ID inside the layout and has nothing to do with the ViewGroup
   * named parent that inflate takes.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ItemLocalFileBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull ImageButton more, @NonNull TextView name, @NonNull ConstraintLayout p1,
      @NonNull LinearLayout p2, @NonNull LinearLayout parent, @NonNull TextView size,
      @NonNull TextView suffix, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.duration = duration;
    this.more = more;
    this.name = name;
    this.p1 = p1;
    this.p2 = p2;
    this.parent = parent;
    this.size = size;
    this.suffix = suffix;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params and the returned view
    // is the layout root rather than the parent. Attaching by hand below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_local_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalFileBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // The ten lookups run in alphabetical order of field name, and the first null leaves the
    // block. For example, if suffix is missing, eight lookups run, the message ends with "suffix",
    // and view2 and view3 are never searched.
    missingId: {
      missingId = "duration";
      TextView duration = rootView.findViewById(R.id.duration);
      if (duration == null) {
        break missingId;
      }

      missingId = "more";
      ImageButton more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "p1";
      ConstraintLayout p1 = rootView.findViewById(R.id.p1);
      if (p1 == null) {
        break missingId;
      }

      missingId = "p2";
      LinearLayout p2 = rootView.findViewById(R.id.p2);
      if (p2 == null) {
        break missingId;
      }

      missingId = "parent";
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "size";
      TextView size = rootView.findViewById(R.id.size);
      if (size == null) {
        break missingId;
      }

      missingId = "suffix";
      TextView suffix = rootView.findViewById(R.id.suffix);
      if (suffix == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      missingId = "view3";
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type; otherwise a
      // ClassCastException is thrown here.
      return new ItemLocalFileBinding((LinearLayout) rootView, duration, more, name, p1, p2, parent,
          size, suffix, view2, view3);
    }
    // This line is reached only through a break, so missingId always holds the name assigned just
    // before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
