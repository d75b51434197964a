/*
 * Binds the activity_call_detail layout in the same way as the other bindings: inflate produces
 * the view tree and passes its root to bind. bind checks nine required views in turn, and on
 * success exposes them through final fields over a LinearLayout root. The first missing view
 * aborts binding with a NullPointerException naming it.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCallDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout before storing it, so
   * rootView must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only once all nine lookups are non-null.
   */
  private ActivityCallDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView area, @NonNull ImageButton close, @NonNull RelativeLayout emptyGroup,
      @NonNull TextView phone, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.area = area;
    this.close = close;
    this.emptyGroup = emptyGroup;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root. Attaching is
    // done by hand afterward, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // A missing view breaks out of this block and falls through to the throw. Completing the block
    // means returning a binding.
    missingId: {
      missingName = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingName = "area";
      TextView area = rootView.findViewById(R.id.area);
      if (area == null) {
        break missingId;
      }

      missingName = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingName = "emptyGroup";
      RelativeLayout emptyGroup = rootView.findViewById(R.id.empty_group);
      if (emptyGroup == null) {
        break missingId;
      }

      missingName = "phone";
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "refresh";
      // SmartRefreshLayout is a third-party widget. A view of a different class under R.id.refresh
      // fails the cast on assignment rather than returning null.
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityCallDetailBinding((LinearLayout) rootView, appbar, area, close, emptyGroup,
          phone, recyclerView, refresh, title, toolbar);
    }
    // missingName holds the last name set before the break. For example, a missing
    // R.id.empty_group yields "Missing required view with ID: emptyGroup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
