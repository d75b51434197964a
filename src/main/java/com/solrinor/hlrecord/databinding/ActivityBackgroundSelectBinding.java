/*
 * Binds the views of the activity_background_select layout so callers can reach them as typed
 * fields. Both inflate overloads turn the layout into a view tree and hand its root to bind. bind
 * looks up twenty child views by resource ID in a fixed order and only builds an instance when
 * every lookup succeeds, so no public field of a returned binding is null. getRoot returns the
 * LinearLayout at the top of the tree, which the caller must place on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class ActivityBackgroundSelectBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot. bind casts the view it receives to
   * LinearLayout before storing it here.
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
  public final TextView custom;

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
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * references are stored as given, with no further checks.
   */
  private ActivityBackgroundSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView clearText, @NonNull ImageButton close,
      @NonNull TextView custom, @NonNull LinearLayout floderComfort,
      @NonNull LinearLayout floderExplain, @NonNull LinearLayout floderGudian,
      @NonNull LinearLayout floderHappy, @NonNull LinearLayout floderKp,
      @NonNull LinearLayout floderLaugh, @NonNull LinearLayout floderMomentum,
      @NonNull LinearLayout floderSmooth, @NonNull LinearLayout floderTravel,
      @NonNull LinearLayout floderVlog, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout scroller, @NonNull EditText search,
      @NonNull HorizontalScrollView selectScroller, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clearText = clearText;
    this.close = close;
    this.custom = custom;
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
    this.search = search;
    this.selectScroller = selectScroller;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from ViewGroup so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container, so the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root. The parent is still passed so the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_background_select, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well as one from inflate. rootView must be this layout's
   * LinearLayout root, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityBackgroundSelectBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // Each failed lookup breaks out of this block and skips the return below, landing on the
    // throw. Only a pass in which every lookup succeeds returns from inside the block.
    missingId: {
      missingName = "appbar";
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this ID throws
      // ClassCastException.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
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

      missingName = "custom";
      TextView custom = rootView.findViewById(R.id.custom);
      if (custom == null) {
        break missingId;
      }

      missingName = "floderComfort";
      // The ten floder lookups do not depend on each other; their order only decides which name is
      // reported when several are missing.
      LinearLayout floderComfort = rootView.findViewById(R.id.floder_comfort);
      if (floderComfort == null) {
        break missingId;
      }

      missingName = "floderExplain";
      LinearLayout floderExplain = rootView.findViewById(R.id.floder_explain);
      if (floderExplain == null) {
        break missingId;
      }

      missingName = "floderGudian";
      LinearLayout floderGudian = rootView.findViewById(R.id.floder_gudian);
      if (floderGudian == null) {
        break missingId;
      }

      missingName = "floderHappy";
      LinearLayout floderHappy = rootView.findViewById(R.id.floder_happy);
      if (floderHappy == null) {
        break missingId;
      }

      missingName = "floderKp";
      LinearLayout floderKp = rootView.findViewById(R.id.floder_kp);
      if (floderKp == null) {
        break missingId;
      }

      missingName = "floderLaugh";
      LinearLayout floderLaugh = rootView.findViewById(R.id.floder_laugh);
      if (floderLaugh == null) {
        break missingId;
      }

      missingName = "floderMomentum";
      LinearLayout floderMomentum = rootView.findViewById(R.id.floder_momentum);
      if (floderMomentum == null) {
        break missingId;
      }

      missingName = "floderSmooth";
      LinearLayout floderSmooth = rootView.findViewById(R.id.floder_smooth);
      if (floderSmooth == null) {
        break missingId;
      }

      missingName = "floderTravel";
      LinearLayout floderTravel = rootView.findViewById(R.id.floder_travel);
      if (floderTravel == null) {
        break missingId;
      }

      missingName = "floderVlog";
      LinearLayout floderVlog = rootView.findViewById(R.id.floder_vlog);
      if (floderVlog == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "scroller";
      LinearLayout scroller = rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missingName = "search";
      EditText search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingName = "selectScroller";
      HorizontalScrollView selectScroller = rootView.findViewById(R.id.selectScroller);
      if (selectScroller == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // toolbar is checked last, so a layout that lacks only this view fails after all nineteen
      // earlier lookups succeed.
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty views are found, so every argument here is non-null.
      return new ActivityBackgroundSelectBinding((LinearLayout) rootView, appbar, clearText, close,
          custom, floderComfort, floderExplain, floderGudian, floderHappy, floderKp, floderLaugh,
          floderMomentum, floderSmooth, floderTravel, floderVlog, recyclerView, scroller, search,
          selectScroller, title, toolbar);
    }
    // Reached only through a break. The message carries the field name rather than the resource
    // ID. For example, if appbar is found but R.id.clear_text is absent, missingName is still
    // "clearText" and the message reads "Missing required view with ID: clearText". Views after
    // the missing one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
