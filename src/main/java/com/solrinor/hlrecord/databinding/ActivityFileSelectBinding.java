/*
 * Gives typed access to the views of the activity_file_select layout. inflate builds the view tree
 * and hands its root to bind; bind can also be called on a tree inflated elsewhere. bind looks up
 * sixteen children by id in a fixed order and calls the private constructor only when every lookup
 * succeeds, so each returned instance has all its public fields set. When a child is absent, no
 * instance is made and a NullPointerException names the first absent one.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class ActivityFileSelectBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; the public child fields below
   * are final and fixed once the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout floderAll;

  @NonNull
  public final LinearLayout floderBackground;

  @NonNull
  public final LinearLayout floderQq;

  @NonNull
  public final LinearLayout floderThis;

  @NonNull
  public final LinearLayout floderWx;

  @NonNull
  public final NestedScrollView nscroller;

  @NonNull
  public final ImageButton open;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout scroller;

  @NonNull
  public final EditText search;

  @NonNull
  public final HorizontalScrollView selectScroller;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance; arguments come in the same order bind
   * looks the views up.
   */
  private ActivityFileSelectBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView clearText, @NonNull ImageButton close, @NonNull LinearLayout floderAll,
      @NonNull LinearLayout floderBackground, @NonNull LinearLayout floderQq,
      @NonNull LinearLayout floderThis, @NonNull LinearLayout floderWx,
      @NonNull NestedScrollView nscroller, @NonNull ImageButton open,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout scroller, @NonNull EditText search,
      @NonNull HorizontalScrollView selectScroller, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clearText = clearText;
    this.close = close;
    this.floderAll = floderAll;
    this.floderBackground = floderBackground;
    this.floderQq = floderQq;
    this.floderThis = floderThis;
    this.floderWx = floderWx;
    this.nscroller = nscroller;
    this.open = open;
    this.recyclerView = recyclerView;
    this.scroller = scroller;
    this.search = search;
    this.selectScroller = selectScroller;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the inflater returns the layout's own root
    // rather than the parent; that root is what bind must search and cast. The parent is still
    // passed so the root gets layout params from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_file_select, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectBinding bind(@NonNull View rootView) {
    // Set to a field name just before each lookup, so a break out of the labelled block leaves the
    // name of the failed view here for the message.
    String missingId;
    missingId: {
      missingId = "appbar";
      // findViewById checks the root and its descendants; a view with this id but another type
      // fails the cast with ClassCastException, which is not reported through missingId.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "clearText";
      // The name recorded is the field name, not the resource id: with clear_text absent, the
      // message reads "Missing required view with ID: clearText".
      ImageView clearText = (ImageView) rootView.findViewById(R.id.clear_text);
      if (clearText == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "floderAll";
      LinearLayout floderAll = (LinearLayout) rootView.findViewById(R.id.floder_all);
      if (floderAll == null) {
        break missingId;
      }

      missingId = "floderBackground";
      LinearLayout floderBackground = (LinearLayout) rootView.findViewById(R.id.floder_background);
      if (floderBackground == null) {
        break missingId;
      }

      missingId = "floderQq";
      LinearLayout floderQq = (LinearLayout) rootView.findViewById(R.id.floder_qq);
      if (floderQq == null) {
        break missingId;
      }

      missingId = "floderThis";
      LinearLayout floderThis = (LinearLayout) rootView.findViewById(R.id.floder_this);
      if (floderThis == null) {
        break missingId;
      }

      missingId = "floderWx";
      LinearLayout floderWx = (LinearLayout) rootView.findViewById(R.id.floder_wx);
      if (floderWx == null) {
        break missingId;
      }

      missingId = "nscroller";
      NestedScrollView nscroller = (NestedScrollView) rootView.findViewById(R.id.nscroller);
      if (nscroller == null) {
        break missingId;
      }

      missingId = "open";
      ImageButton open = (ImageButton) rootView.findViewById(R.id.open);
      if (open == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "scroller";
      LinearLayout scroller = (LinearLayout) rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missingId = "search";
      EditText search = (EditText) rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "selectScroller";
      HorizontalScrollView selectScroller =
          (HorizontalScrollView) rootView.findViewById(R.id.selectScroller);
      if (selectScroller == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast too, so a tree whose root is not a LinearLayout fails here even after all
      // lookups succeed.
      return new ActivityFileSelectBinding((LinearLayout) rootView, appbar, clearText, close,
          floderAll, floderBackground, floderQq, floderThis, floderWx, nscroller, open,
          recyclerView, scroller, search, selectScroller, title, toolbar);
    }
    // Only the first absent view is reported: with both floder_qq and title gone, the message
    // names floderQq.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
