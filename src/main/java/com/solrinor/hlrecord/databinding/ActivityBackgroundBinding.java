/*
 * Binds the views of the activity_background layout, whose root is a LinearLayout, to typed public
 * fields. Both inflate overloads end in bind. bind looks up the seventeen required IDs in a fixed
 * order and throws a NullPointerException naming the first one that is absent. Only when every
 * lookup succeeds does it build an instance through the private constructor, so all fields refer
 * to views in one inflated tree. Ten of the fields are floder LinearLayouts that share one type.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class ActivityBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  /**
   * Each floder field is a LinearLayout found under the matching underscored ID; for example,
   * floderComfort is found under R.id.floder_comfort.
   */
  @NonNull
  public final LinearLayout floderComfort;

  @NonNull
  public final LinearLayout floderExplain;

  @NonNull
  public final LinearLayout floderGudian;

  @NonNull
  public final LinearLayout floderHappy;

  @NonNull
  public final LinearLayout floderKp;

  @NonNull
  public final LinearLayout floderLaugh;

  @NonNull
  public final LinearLayout floderMomentum;

  @NonNull
  public final LinearLayout floderSmooth;

  @NonNull
  public final LinearLayout floderTravel;

  @NonNull
  public final LinearLayout floderVlog;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * scroller is typed as a LinearLayout, not a scroll view. selectScroller is the
   * HorizontalScrollView, and its ID R.id.selectScroller keeps the same camel case as the field.
   */
  @NonNull
  public final LinearLayout scroller;

  @NonNull
  public final HorizontalScrollView selectScroller;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This constructor is private and only bind calls it, with every reference already checked as
   * non-null.
   */
  private ActivityBackgroundBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton close, @NonNull LinearLayout floderComfort,
      @NonNull LinearLayout floderExplain, @NonNull LinearLayout floderGudian,
      @NonNull LinearLayout floderHappy, @NonNull LinearLayout floderKp,
      @NonNull LinearLayout floderLaugh, @NonNull LinearLayout floderMomentum,
      @NonNull LinearLayout floderSmooth, @NonNull LinearLayout floderTravel,
      @NonNull LinearLayout floderVlog, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout scroller, @NonNull HorizontalScrollView selectScroller,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.floderComfort = floderComfort;
    this.floderExplain = floderExplain;
    this.floderGudian = floderGudian;
    this.floderHappy = floderHappy;
    this.floderKp = floderKp;
    this.floderLaugh = floderLaugh;
    this.floderMomentum = floderMomentum;
    this.floderSmooth = floderSmooth;
    this.floderTravel = floderTravel;
    this.floderVlog = floderVlog;
    this.recyclerView = recyclerView;
    this.scroller = scroller;
    this.selectScroller = selectScroller;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets the layout's top view. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so the first missing one is reported.
    String missing;
    // The lookups run in alphabetical order of the field names, so when several views are missing,
    // the first in that order is the one reported.
    missingId: {
      missing = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missing = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missing = "floderComfort";
      LinearLayout floderComfort = rootView.findViewById(R.id.floder_comfort);
      if (floderComfort == null) {
        break missingId;
      }

      missing = "floderExplain";
      LinearLayout floderExplain = rootView.findViewById(R.id.floder_explain);
      if (floderExplain == null) {
        break missingId;
      }

      missing = "floderGudian";
      LinearLayout floderGudian = rootView.findViewById(R.id.floder_gudian);
      if (floderGudian == null) {
        break missingId;
      }

      missing = "floderHappy";
      LinearLayout floderHappy = rootView.findViewById(R.id.floder_happy);
      if (floderHappy == null) {
        break missingId;
      }

      // For example, if every view before it is found but R.id.floder_kp is absent, missing is
      // "floderKp", and the message reads "Missing required view with ID: floderKp".
      missing = "floderKp";
      LinearLayout floderKp = rootView.findViewById(R.id.floder_kp);
      if (floderKp == null) {
        break missingId;
      }

      missing = "floderLaugh";
      LinearLayout floderLaugh = rootView.findViewById(R.id.floder_laugh);
      if (floderLaugh == null) {
        break missingId;
      }

      missing = "floderMomentum";
      LinearLayout floderMomentum = rootView.findViewById(R.id.floder_momentum);
      if (floderMomentum == null) {
        break missingId;
      }

      missing = "floderSmooth";
      LinearLayout floderSmooth = rootView.findViewById(R.id.floder_smooth);
      if (floderSmooth == null) {
        break missingId;
      }

      missing = "floderTravel";
      LinearLayout floderTravel = rootView.findViewById(R.id.floder_travel);
      if (floderTravel == null) {
        break missingId;
      }

      missing = "floderVlog";
      LinearLayout floderVlog = rootView.findViewById(R.id.floder_vlog);
      if (floderVlog == null) {
        break missingId;
      }

      missing = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missing = "scroller";
      LinearLayout scroller = rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missing = "selectScroller";
      HorizontalScrollView selectScroller = rootView.findViewById(R.id.selectScroller);
      if (selectScroller == null) {
        break missingId;
      }

      missing = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missing = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException. Apart from the
      // root, eleven arguments are LinearLayouts (the ten floder views and scroller), so swapping
      // any two would still compile and bind the wrong view.
      return new ActivityBackgroundBinding((LinearLayout) rootView, appbar, close, floderComfort,
          floderExplain, floderGudian, floderHappy, floderKp, floderLaugh, floderMomentum,
          floderSmooth, floderTravel, floderVlog, recyclerView, scroller, selectScroller, title,
          toolbar);
    }
    // Reached only through a break. missing then names the field, not the resource ID, of the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
