/*
 * Maps the views of the activity_audio_record_list layout, whose root is a RelativeLayout, to
 * typed final fields. Both inflate variants inflate the layout and pass the root to bind. bind
 * looks up twelve views by ID in a fixed order and constructs the object only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first absent field. emptyGroup is a
 * second RelativeLayout found inside the root.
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

public final class ActivityAudioRecordListBinding implements ViewBinding {
  /**
   * The private root is a RelativeLayout here, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allpanel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final ImageButton close;

  /**
   * delete is a LinearLayout, not a button, so bind's cast expects a LinearLayout for R.id.delete.
   */
  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final NestedScrollView nscroller;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as AppCompatCheckBox, so the view with R.id.selectall must be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox selectall;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments unchanged; bind passes them only after each one has passed its null
   * check.
   */
  private ActivityAudioRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allpanel, @NonNull AppBarLayout appbar, @NonNull CardView bottom,
      @NonNull ImageButton close, @NonNull LinearLayout delete, @NonNull TextView edit,
      @NonNull RelativeLayout emptyGroup, @NonNull NestedScrollView nscroller,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatCheckBox selectall,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allpanel = allpanel;
    this.appbar = appbar;
    this.bottom = bottom;
    this.close = close;
    this.delete = delete;
    this.edit = edit;
    this.emptyGroup = emptyGroup;
    this.nscroller = nscroller;
    this.recyclerView = recyclerView;
    this.selectall = selectall;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as a RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no container, the root is not attached and
   * its layout params are not derived from a parent.
   */
  @NonNull
  public static ActivityAudioRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent. Attaching, when
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_audio_record_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the attach, so a failed lookup throws with the root already in parent.
    return bind(root);
  }

  /**
   * Takes any inflated tree whose root is a RelativeLayout containing all twelve IDs.
   */
  @NonNull
  public static ActivityAudioRecordListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A lookup that returns null breaks to the throw with missingId still naming that field. For
    // example, if nscroller is absent, the eight lookups before it succeed and the message ends in
    // "nscroller".
    missingId: {
      missingId = "allpanel";
      LinearLayout allpanel = (LinearLayout) rootView.findViewById(R.id.allpanel);
      if (allpanel == null) {
        break missingId;
      }

      missingId = "appbar";
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "bottom";
      CardView bottom = (CardView) rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "delete";
      LinearLayout delete = (LinearLayout) rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "edit";
      TextView edit = (TextView) rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "emptyGroup";
      // Reported as emptyGroup when R.id.empty_group is absent, because missingId holds the field
      // name.
      RelativeLayout emptyGroup = (RelativeLayout) rootView.findViewById(R.id.empty_group);
      if (emptyGroup == null) {
        break missingId;
      }

      missingId = "nscroller";
      NestedScrollView nscroller = (NestedScrollView) rootView.findViewById(R.id.nscroller);
      if (nscroller == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "selectall";
      AppCompatCheckBox selectall = (AppCompatCheckBox) rootView.findViewById(R.id.selectall);
      if (selectall == null) {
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

      // Reached only when every lookup found its view; the root cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityAudioRecordListBinding((RelativeLayout) rootView, allpanel, appbar, bottom,
          close, delete, edit, emptyGroup, nscroller, recyclerView, selectall, title, toolbar);
    }
    // Runs only after a break, so missingId names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
