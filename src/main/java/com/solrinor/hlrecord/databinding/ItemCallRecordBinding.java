/*
 * Binds the item_call_record layout to ten views: five TextViews, three LinearLayouts, an
 * ImageButton and an ImageView. bind runs the lookups in the order of the fields. It builds the
 * instance only when all ten are found; otherwise it throws a NullPointerException naming the
 * first one missing. inflate builds the tree and always ends in bind.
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

public final class ItemCallRecordBinding implements ViewBinding {
  /**
   * The root LinearLayout. getRoot exposes it with its narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout clinfo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView phone;

  /**
   * The resource ID is s_icon, but a failed lookup reports the name "sIcon".
   */
  @NonNull
  public final ImageView sIcon;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Stores the references without checks, relying on bind to have rejected any null.
   */
  private ItemCallRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull LinearLayout clinfo, @NonNull LinearLayout content, @NonNull TextView duration,
      @NonNull ImageButton more, @NonNull TextView phone, @NonNull ImageView sIcon,
      @NonNull LinearLayout select, @NonNull TextView state, @NonNull TextView time) {
    this.rootView = rootView;
    this.area = area;
    this.clinfo = clinfo;
    this.content = content;
    this.duration = duration;
    this.more = more;
    this.phone = phone;
    this.sIcon = sIcon;
    this.select = select;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-based layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the layout root itself for bind to search.
    View root = inflater.inflate(R.layout.item_call_record, parent, false);
    // attachToParent set to true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first, so a break always leaves the name of the view just
    // searched.
    missingId: {
      missingId = "area";
      TextView area = (TextView) rootView.findViewById(R.id.area);
      if (area == null) {
        break missingId;
      }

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

      missingId = "more";
      ImageButton more = (ImageButton) rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phone = (TextView) rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "sIcon";
      // The cast comes before the null check. A view with ID s_icon that is not an ImageView
      // throws ClassCastException instead of the missing-view error.
      ImageView sIcon = (ImageView) rootView.findViewById(R.id.s_icon);
      if (sIcon == null) {
        break missingId;
      }

      missingId = "select";
      LinearLayout select = (LinearLayout) rootView.findViewById(R.id.select);
      if (select == null) {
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

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCallRecordBinding((LinearLayout) rootView, area, clinfo, content, duration,
          more, phone, sIcon, select, state, time);
    }
    // Suppose both more and time are missing. more is checked earlier, so the message is "Missing
    // required view with ID: more".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
