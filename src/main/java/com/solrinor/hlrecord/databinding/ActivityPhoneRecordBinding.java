/*
 * Holds typed references to the views of the activity_phone_record layout, rooted at a
 * RelativeLayout, for screen code to use without repeated searches. inflate builds that layout and
 * passes the result to bind, and bind may also be given an existing tree. bind resolves twenty ids
 * in alphabetical order, throws naming the first one absent, and otherwise constructs the object
 * with every view.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.NoScrollViewPager;

public final class ActivityPhoneRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. All twenty public fields were resolved from it by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final LinearLayout allpanel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final ImageButton close;

  /**
   * edit and pay are typed as TextView, so whatever the layout declares under those ids must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView edit;

  /**
   * Three navigation sets share the suffixes Call, List and Record, each with a LinearLayout, an
   * ImageView and a TextView field. Each view is looked up on its own, and nothing here links the
   * members of a set together.
   */
  @NonNull
  public final ImageView navCall;

  @NonNull
  public final LinearLayout navCliCall;

  @NonNull
  public final LinearLayout navCliList;

  @NonNull
  public final LinearLayout navCliRecord;

  @NonNull
  public final ImageView navList;

  @NonNull
  public final ImageView navRecord;

  @NonNull
  public final TextView pay;

  /**
   * Typed as AppCompatCheckBox, so the view found under selectall must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatCheckBox selectall;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, and bind is the only caller, so each field receives a view that bind has already
   * checked for null.
   */
  private ActivityPhoneRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton add,
      @NonNull LinearLayout allpanel, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottombar, @NonNull ImageButton close, @NonNull TextView edit,
      @NonNull ImageView navCall, @NonNull LinearLayout navCliCall,
      @NonNull LinearLayout navCliList, @NonNull LinearLayout navCliRecord,
      @NonNull ImageView navList, @NonNull ImageView navRecord, @NonNull TextView pay,
      @NonNull AppCompatCheckBox selectall, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvCall, @NonNull TextView tvList, @NonNull TextView tvRecord,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.add = add;
    this.allpanel = allpanel;
    this.appbar = appbar;
    this.bottombar = bottombar;
    this.close = close;
    this.edit = edit;
    this.navCall = navCall;
    this.navCliCall = navCliCall;
    this.navCliList = navCliList;
    this.navCliRecord = navCliRecord;
    this.navList = navList;
    this.navRecord = navRecord;
    this.pay = pay;
    this.selectall = selectall;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvList = tvList;
    this.tvRecord = tvRecord;
    this.viewpager = viewpager;
  }

  /**
   * Returns the RelativeLayout root through a narrowed override of the ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is left detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind
    // expects. With attachToRoot true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_phone_record, parent, false);
    // A true flag with a null parent fails on addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    // A null from any lookup breaks out of this block. The return is skipped, and the throw after
    // it reports missingName as last assigned.
    missingId: {
      // Example: with every view present except selectall, the fourteenth lookup fails,
      // missingName is "selectall", and title through viewpager are not searched.
      id = R.id.add;
      missingName = "add";
      ImageButton add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.allpanel;
      missingName = "allpanel";
      LinearLayout allpanel = rootView.findViewById(id);
      if (allpanel == null) {
        break missingId;
      }

      id = R.id.appbar;
      missingName = "appbar";
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottombar;
      missingName = "bottombar";
      LinearLayout bottombar = rootView.findViewById(id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.close;
      missingName = "close";
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit;
      missingName = "edit";
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.nav_call;
      missingName = "navCall";
      ImageView navCall = rootView.findViewById(id);
      if (navCall == null) {
        break missingId;
      }

      id = R.id.nav_cli_call;
      missingName = "navCliCall";
      LinearLayout navCliCall = rootView.findViewById(id);
      if (navCliCall == null) {
        break missingId;
      }

      id = R.id.nav_cli_list;
      missingName = "navCliList";
      LinearLayout navCliList = rootView.findViewById(id);
      if (navCliList == null) {
        break missingId;
      }

      id = R.id.nav_cli_record;
      missingName = "navCliRecord";
      LinearLayout navCliRecord = rootView.findViewById(id);
      if (navCliRecord == null) {
        break missingId;
      }

      id = R.id.nav_list;
      missingName = "navList";
      ImageView navList = rootView.findViewById(id);
      if (navList == null) {
        break missingId;
      }

      id = R.id.nav_record;
      missingName = "navRecord";
      ImageView navRecord = rootView.findViewById(id);
      if (navRecord == null) {
        break missingId;
      }

      id = R.id.pay;
      missingName = "pay";
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.selectall;
      missingName = "selectall";
      AppCompatCheckBox selectall = rootView.findViewById(id);
      if (selectall == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      missingName = "tvCall";
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_list;
      missingName = "tvList";
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_record;
      missingName = "tvRecord";
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingName = "viewpager";
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind was given a view of
      // another type, even when all twenty lookups succeeded.
      return new ActivityPhoneRecordBinding((RelativeLayout) rootView, add, allpanel, appbar,
          bottombar, close, edit, navCall, navCliCall, navCliList, navCliRecord, navList, navRecord,
          pay, selectall, title, toolbar, tvCall, tvList, tvRecord, viewpager);
    }
    // The message uses the field name from missingName, for example "Missing required view with
    // ID: selectall". The numeric id is not included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
