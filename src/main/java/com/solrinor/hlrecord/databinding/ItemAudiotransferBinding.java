/*
 * Binds the item_audiotransfer layout to six typed views: four TextViews, an ImageButton and a
 * nested LinearLayout. bind checks each ID in field order. It either builds an instance with all
 * six set or throws a NullPointerException naming the first one missing. inflate only creates the
 * tree and delegates to bind.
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

public final class ItemAudiotransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView name;

  /**
   * A child view whose ID is parent. It is unrelated to the parent ViewGroup argument of inflate,
   * which is where the whole layout gets attached.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Private, so only bind creates instances, and only after all lookups pass.
   */
  private ItemAudiotransferBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull ImageButton more, @NonNull TextView name, @NonNull LinearLayout parent,
      @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.duration = duration;
    this.more = more;
    this.name = name;
    this.parent = parent;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudiotransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudiotransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. The inflater
    // still uses parent for layout params when parent is non-null.
    View root = inflater.inflate(R.layout.item_audiotransfer, parent, false);
    // When this is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudiotransferBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "duration";
      TextView duration = (TextView) rootView.findViewById(R.id.duration);
      if (duration == null) {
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
      // Inside bind, this local parent is the child view that was looked up, not a container
      // passed in.
      LinearLayout parent = (LinearLayout) rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = (TextView) rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to pass.
      return new ItemAudiotransferBinding((LinearLayout) rootView, duration, more, name, parent,
          status, time);
    }
    // Suppose the layout lacks only the status view. duration, more, name and parent are checked
    // first and pass, so the message is "Missing required view with ID: status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
