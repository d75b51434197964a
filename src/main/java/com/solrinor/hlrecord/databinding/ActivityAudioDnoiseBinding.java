/*
 * Binds the denoise file-list layout, rooted at a RelativeLayout, to sixteen typed fields. These
 * cover file-selection rows, a panel and bottom card with delete and select-all controls, an
 * empty-state group, a nested scroller, and a RecyclerView inside a SmartRefreshLayout. Both
 * inflate overloads funnel into bind, which looks up every child by ID in a fixed order. bind
 * builds the binding only when all sixteen exist. Otherwise it throws a NullPointerException
 * naming the first absent field, which is useful because this layout has the most required views.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAudioDnoiseBinding implements ViewBinding {
  /**
   * Guaranteed by bind's cast to be a RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three separate RelativeLayouts, agcselectfile, nsselectfile and selectfile, are bound under
   * their own IDs and are all required.
   */
  @NonNull
  public final RelativeLayout agcselectfile;

  @NonNull
  public final LinearLayout allpanel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView edit;

  /**
   * Named in camel case although its resource ID is empty_group.
   */
  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final NestedScrollView nscroller;

  @NonNull
  public final RelativeLayout nsselectfile;

  /**
   * Found independently of refresh; bind only checks that it exists somewhere under the root, not
   * that it sits inside the refresh layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Type from the SmartRefreshLayout library; the lookup is assigned to that type, so the view
   * under this ID must be one.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * An AppCompat checkbox, so callers can read or set its checked state directly through this
   * field.
   */
  @NonNull
  public final AppCompatCheckBox selectall;

  @NonNull
  public final RelativeLayout selectfile;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor taking all sixteen views; bind is its only caller, so every argument has
   * already been checked for null.
   */
  private ActivityAudioDnoiseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agcselectfile, @NonNull LinearLayout allpanel,
      @NonNull AppBarLayout appbar, @NonNull CardView bottom, @NonNull ImageButton close,
      @NonNull LinearLayout delete, @NonNull TextView edit, @NonNull RelativeLayout emptyGroup,
      @NonNull NestedScrollView nscroller, @NonNull RelativeLayout nsselectfile,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull AppCompatCheckBox selectall, @NonNull RelativeLayout selectfile,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agcselectfile = agcselectfile;
    this.allpanel = allpanel;
    this.appbar = appbar;
    this.bottom = bottom;
    this.close = close;
    this.delete = delete;
    this.edit = edit;
    this.emptyGroup = emptyGroup;
    this.nscroller = nscroller;
    this.nsselectfile = nsselectfile;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.selectall = selectall;
    this.selectfile = selectfile;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioDnoiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDnoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done below when asked, so bind always
    // receives the layout's own root. A non-null parent still supplies layout params. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_audio_dnoise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDnoiseBinding bind(@NonNull View rootView) {
    // A missing view records its name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      // Lookups run alphabetically by field name, so the first missing view in that order is the
      // one reported.
      id = R.id.agcselectfile;
      RelativeLayout agcselectfile = rootView.findViewById(id);
      if (agcselectfile == null) {
        missingId = "agcselectfile";
        break missingId;
      }

      id = R.id.allpanel;
      LinearLayout allpanel = rootView.findViewById(id);
      if (allpanel == null) {
        missingId = "allpanel";
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        missingId = "appbar";
        break missingId;
      }

      id = R.id.bottom;
      CardView bottom = rootView.findViewById(id);
      if (bottom == null) {
        missingId = "bottom";
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        missingId = "delete";
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        missingId = "edit";
        break missingId;
      }

      // The resource ID uses an underscore while the reported name is camel case. If this view is
      // absent, the message ends in emptyGroup, not empty_group.
      id = R.id.empty_group;
      RelativeLayout emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        missingId = "emptyGroup";
        break missingId;
      }

      id = R.id.nscroller;
      NestedScrollView nscroller = rootView.findViewById(id);
      if (nscroller == null) {
        missingId = "nscroller";
        break missingId;
      }

      id = R.id.nsselectfile;
      RelativeLayout nsselectfile = rootView.findViewById(id);
      if (nsselectfile == null) {
        missingId = "nsselectfile";
        break missingId;
      }

      // Searched for by ID alone; a view with this ID anywhere under the root passes the check.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // If the view under this ID is not a SmartRefreshLayout, the assignment fails with a
      // ClassCastException instead of the null-check path.
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      id = R.id.selectall;
      AppCompatCheckBox selectall = rootView.findViewById(id);
      if (selectall == null) {
        missingId = "selectall";
        break missingId;
      }

      id = R.id.selectfile;
      RelativeLayout selectfile = rootView.findViewById(id);
      if (selectfile == null) {
        missingId = "selectfile";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityAudioDnoiseBinding((RelativeLayout) rootView, agcselectfile, allpanel,
          appbar, bottom, close, delete, edit, emptyGroup, nscroller, nsselectfile, recyclerView,
          refresh, selectall, selectfile, title, toolbar);
    }
    // Example: with delete and selectall both absent, the six lookups before delete pass, the
    // message names delete, and selectall is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
