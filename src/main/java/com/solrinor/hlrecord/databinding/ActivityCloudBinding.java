/*
 * Binds the activity_cloud layout, a RelativeLayout root with twenty required child views. Both
 * inflate overloads produce the tree and pass its root to bind. bind checks each view by resource
 * ID in field order and stores the results in final public fields. A missing view makes binding
 * fail with a NullPointerException naming that field, so a returned binding never holds a null
 * view.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrinor.hlrecord.R;

public final class ActivityCloudBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so rootView must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View backDrop;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView fabMake;

  @NonNull
  public final ImageView fabUpload;

  @NonNull
  public final ImageView kr;

  @NonNull
  public final LinearLayout lytMake;

  @NonNull
  public final LinearLayout lytUpload;

  @NonNull
  public final ProgressBar progressSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final ImageView vipstate;

  /**
   * Private and called only from bind after all twenty lookups succeed; it performs no checks of
   * its own.
   */
  private ActivityCloudBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View backDrop, @NonNull ImageView clearText, @NonNull ImageButton close,
      @NonNull RelativeLayout emptyGroup, @NonNull FloatingActionButton fabAdd,
      @NonNull ImageView fabMake, @NonNull ImageView fabUpload, @NonNull ImageView kr,
      @NonNull LinearLayout lytMake, @NonNull LinearLayout lytUpload,
      @NonNull ProgressBar progressSave, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scroller, @NonNull EditText search, @NonNull TextView size,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull LinearLayout topPanel,
      @NonNull ImageView vipstate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backDrop = backDrop;
    this.clearText = clearText;
    this.close = close;
    this.emptyGroup = emptyGroup;
    this.fabAdd = fabAdd;
    this.fabMake = fabMake;
    this.fabUpload = fabUpload;
    this.kr = kr;
    this.lytMake = lytMake;
    this.lytUpload = lytUpload;
    this.progressSave = progressSave;
    this.recyclerView = recyclerView;
    this.scroller = scroller;
    this.search = search;
    this.size = size;
    this.title = title;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
    this.vipstate = vipstate;
  }

  /**
   * Narrowed to RelativeLayout, so callers can use RelativeLayout-specific API on the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root carries no container layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, which bind needs. The parent is still
    // used for layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_cloud, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Only a run with all twenty views present returns.
    missingId: {
      missingName = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingName = "backDrop";
      // Typed as plain View, so any view class under R.id.back_drop satisfies it. The other
      // lookups also require their declared class, or the assignment throws ClassCastException.
      View backDrop = rootView.findViewById(R.id.back_drop);
      if (backDrop == null) {
        break missingId;
      }

      missingName = "clearText";
      ImageView clearText = rootView.findViewById(R.id.clear_text);
      if (clearText == null) {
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

      missingName = "fabAdd";
      // fabAdd needs a FloatingActionButton, while fabMake and fabUpload only need ImageView, so a
      // layout can change those two more freely.
      FloatingActionButton fabAdd = rootView.findViewById(R.id.fab_add);
      if (fabAdd == null) {
        break missingId;
      }

      missingName = "fabMake";
      ImageView fabMake = rootView.findViewById(R.id.fab_make);
      if (fabMake == null) {
        break missingId;
      }

      missingName = "fabUpload";
      ImageView fabUpload = rootView.findViewById(R.id.fab_upload);
      if (fabUpload == null) {
        break missingId;
      }

      missingName = "kr";
      ImageView kr = rootView.findViewById(R.id.kr);
      if (kr == null) {
        break missingId;
      }

      missingName = "lytMake";
      LinearLayout lytMake = rootView.findViewById(R.id.lyt_make);
      if (lytMake == null) {
        break missingId;
      }

      missingName = "lytUpload";
      LinearLayout lytUpload = rootView.findViewById(R.id.lyt_upload);
      if (lytUpload == null) {
        break missingId;
      }

      missingName = "progressSave";
      ProgressBar progressSave = rootView.findViewById(R.id.progress_save);
      if (progressSave == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "scroller";
      NestedScrollView scroller = rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missingName = "search";
      EditText search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingName = "size";
      TextView size = rootView.findViewById(R.id.size);
      if (size == null) {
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

      missingName = "topPanel";
      LinearLayout topPanel = rootView.findViewById(R.id.top_panel);
      if (topPanel == null) {
        break missingId;
      }

      // Last lookup. A layout missing only this view fails after all nineteen earlier views were
      // found.
      missingName = "vipstate";
      ImageView vipstate = rootView.findViewById(R.id.vipstate);
      if (vipstate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ActivityCloudBinding((RelativeLayout) rootView, appbar, backDrop, clearText, close,
          emptyGroup, fabAdd, fabMake, fabUpload, kr, lytMake, lytUpload, progressSave,
          recyclerView, scroller, search, size, title, toolbar, topPanel, vipstate);
    }
    // Reached only through a break, carrying the field name rather than the resource ID. For
    // example, if R.id.lyt_make is absent, the first ten lookups succeed and the message is
    // "Missing required view with ID: lytMake".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
