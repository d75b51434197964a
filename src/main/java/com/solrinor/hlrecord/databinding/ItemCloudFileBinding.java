/*
 * Binds the item_cloud_file layout to nine views: two ImageViews, an ImageButton, two
 * LinearLayouts and four TextViews. Callers get an instance from inflate, which creates the tree,
 * or from bind on an existing tree. bind looks up each ID in field order and stops at the first
 * that is absent, throwing a NullPointerException with its name. A returned instance therefore
 * holds all nine references.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ItemCloudFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final LinearLayout fileinfo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView name;

  /**
   * A child view whose ID is parent. It is unrelated to the parent ViewGroup argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView time;

  /**
   * Private and unchecked, so bind is the only way to obtain an instance.
   */
  private ItemCloudFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView cloud,
      @NonNull LinearLayout fileinfo, @NonNull ImageView icon, @NonNull ImageButton more,
      @NonNull TextView name, @NonNull LinearLayout parent, @NonNull TextView size,
      @NonNull TextView suffix, @NonNull TextView time) {
    this.rootView = rootView;
    this.cloud = cloud;
    this.fileinfo = fileinfo;
    this.icon = icon;
    this.more = more;
    this.name = name;
    this.parent = parent;
    this.size = size;
    this.suffix = suffix;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.item_cloud_file, parent, false);
    // When this is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudFileBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name it is about to look up, so a break carries that name to the
    // throw.
    missingId: {
      missingId = "cloud";
      // findViewById searches the root and its descendants. The cast runs first, so a cloud view
      // of the wrong class throws ClassCastException rather than the missing-view error.
      ImageView cloud = (ImageView) rootView.findViewById(R.id.cloud);
      if (cloud == null) {
        break missingId;
      }

      missingId = "fileinfo";
      LinearLayout fileinfo = (LinearLayout) rootView.findViewById(R.id.fileinfo);
      if (fileinfo == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "more";
      ImageButton more = (ImageButton) rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "parent";
      // This local parent is the looked-up child, not a container passed in by the caller.
      LinearLayout parent = (LinearLayout) rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "size";
      TextView size = (TextView) rootView.findViewById(R.id.size);
      if (size == null) {
        break missingId;
      }

      missingId = "suffix";
      TextView suffix = (TextView) rootView.findViewById(R.id.suffix);
      if (suffix == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCloudFileBinding((LinearLayout) rootView, cloud, fileinfo, icon, more, name,
          parent, size, suffix, time);
    }
    // Suppose size and suffix are both missing. size is checked first, so the message is "Missing
    // required view with ID: size".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
