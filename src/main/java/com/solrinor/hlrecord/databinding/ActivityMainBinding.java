/*
 * Keeps typed references to the views of the activity_main layout, so callers can reach them
 * without searching the tree again. An instance comes from inflate, which builds the tree from
 * that layout and hands its root to bind, or from bind alone on a tree that already exists. bind
 * resolves seventeen ids under the root in alphabetical order of their names, gives up with an
 * exception at the first one that is absent, and otherwise passes every view to the private
 * constructor. All fields are final, so one object stays tied to the single tree it was bound to.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and returned by getRoot, while the public fields
   * point at views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout navCliFloder;

  @NonNull
  public final LinearLayout navCliMine;

  @NonNull
  public final LinearLayout navCliRecord;

  @NonNull
  public final LinearLayout navCliTool;

  @NonNull
  public final ImageView navFloder;

  @NonNull
  public final ImageView navMine;

  @NonNull
  public final ImageView navRecord;

  @NonNull
  public final ImageView navTool;

  /**
   * Resolved by R.id.root, unlike rootView, which is whatever view bind received. findViewById
   * also checks the view it is called on, so the two are the same object only when that view
   * itself carries this id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout splash;

  @NonNull
  public final TextView tvFloder;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTool;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so within this class instances are built only by bind, after every lookup has
   * returned non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottombar,
      @NonNull RelativeLayout main, @NonNull LinearLayout navCliFloder,
      @NonNull LinearLayout navCliMine, @NonNull LinearLayout navCliRecord,
      @NonNull LinearLayout navCliTool, @NonNull ImageView navFloder, @NonNull ImageView navMine,
      @NonNull ImageView navRecord, @NonNull ImageView navTool, @NonNull RelativeLayout root,
      @NonNull RelativeLayout splash, @NonNull TextView tvFloder, @NonNull TextView tvMine,
      @NonNull TextView tvRecord, @NonNull TextView tvTool, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.main = main;
    this.navCliFloder = navCliFloder;
    this.navCliMine = navCliMine;
    this.navCliRecord = navCliRecord;
    this.navCliTool = navCliTool;
    this.navFloder = navFloder;
    this.navMine = navMine;
    this.navRecord = navRecord;
    this.navTool = navTool;
    this.root = root;
    this.splash = splash;
    this.tvFloder = tvFloder;
    this.tvMine = tvMine;
    this.tvRecord = tvRecord;
    this.tvTool = tvTool;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout's concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the tree is left detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, LayoutInflater.inflate
    // returns the parent rather than the inflated view that bind needs. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching calls addView on parent, so attachToParent true is only valid with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Each failed lookup breaks out of this labelled block, which skips the return and lands on
    // the throw. missingName still holds the name set just before that lookup.
    missingId: {
      // Example: if only nav_mine is absent, the seven lookups before it succeed, missingName is
      // navMine when the block is left, and the ids after it are never searched.
      id = R.id.bottombar;
      missingName = "bottombar";
      LinearLayout bottombar = rootView.findViewById(id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.main;
      missingName = "main";
      RelativeLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.nav_cli_floder;
      missingName = "navCliFloder";
      LinearLayout navCliFloder = rootView.findViewById(id);
      if (navCliFloder == null) {
        break missingId;
      }

      id = R.id.nav_cli_mine;
      missingName = "navCliMine";
      LinearLayout navCliMine = rootView.findViewById(id);
      if (navCliMine == null) {
        break missingId;
      }

      id = R.id.nav_cli_record;
      missingName = "navCliRecord";
      LinearLayout navCliRecord = rootView.findViewById(id);
      if (navCliRecord == null) {
        break missingId;
      }

      id = R.id.nav_cli_tool;
      missingName = "navCliTool";
      LinearLayout navCliTool = rootView.findViewById(id);
      if (navCliTool == null) {
        break missingId;
      }

      id = R.id.nav_floder;
      missingName = "navFloder";
      ImageView navFloder = rootView.findViewById(id);
      if (navFloder == null) {
        break missingId;
      }

      id = R.id.nav_mine;
      missingName = "navMine";
      ImageView navMine = rootView.findViewById(id);
      if (navMine == null) {
        break missingId;
      }

      id = R.id.nav_record;
      missingName = "navRecord";
      ImageView navRecord = rootView.findViewById(id);
      if (navRecord == null) {
        break missingId;
      }

      id = R.id.nav_tool;
      missingName = "navTool";
      ImageView navTool = rootView.findViewById(id);
      if (navTool == null) {
        break missingId;
      }

      id = R.id.root;
      missingName = "root";
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.splash;
      missingName = "splash";
      RelativeLayout splash = rootView.findViewById(id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.tv_floder;
      missingName = "tvFloder";
      TextView tvFloder = rootView.findViewById(id);
      if (tvFloder == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      missingName = "tvMine";
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_record;
      missingName = "tvRecord";
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      missingName = "tvTool";
      TextView tvTool = rootView.findViewById(id);
      if (tvTool == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingName = "viewpager";
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout. Any other root type fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivityMainBinding((RelativeLayout) rootView, bottombar, main, navCliFloder,
          navCliMine, navCliRecord, navCliTool, navFloder, navMine, navRecord, navTool, root,
          splash, tvFloder, tvMine, tvRecord, tvTool, viewpager);
    }
    // The message carries the field name, not the numeric id, for example "Missing required view
    // with ID: navMine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
