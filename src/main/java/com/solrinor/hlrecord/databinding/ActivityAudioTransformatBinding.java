/*
 * Binds the views of the activity_audio_transformat layout to typed public fields, so callers can
 * use them without looking each one up. Both inflate overloads end in bind. bind looks up the
 * fourteen required IDs one after another under the given root and stops at the first one that is
 * absent. In that case it throws a NullPointerException that names the view. Only when all of them
 * are found does bind call the private constructor, so every field of an instance refers to a view
 * in the same inflated tree.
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

public final class ActivityAudioTransformatBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView edit;

  /**
   * The field is emptyGroup, but the view is found under R.id.empty_group; the missing-view
   * message uses the field name.
   */
  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final NestedScrollView nscroller;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatCheckBox selectall;

  @NonNull
  public final RelativeLayout selectfile;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This constructor is private, so instances come only from bind after every lookup has
   * succeeded; it stores the references as given and checks nothing.
   */
  private ActivityAudioTransformatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allpanel, @NonNull AppBarLayout appbar, @NonNull CardView bottom,
      @NonNull ImageButton close, @NonNull LinearLayout delete, @NonNull TextView edit,
      @NonNull RelativeLayout emptyGroup, @NonNull NestedScrollView nscroller,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull AppCompatCheckBox selectall, @NonNull RelativeLayout selectfile,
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
    this.refresh = refresh;
    this.selectall = selectall;
    this.selectfile = selectfile;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioTransformatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static ActivityAudioTransformatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below. With attach true,
    // LayoutInflater would return the parent instead of the layout's own top view, and bind needs
    // that top view. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_audio_transformat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioTransformatBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so the first missing one is reported.
    String missing;
    missingId: {
      // For example, if allpanel is found but appbar is not, missing holds "appbar" at the break,
      // the later lookups are skipped, and the message reads "Missing required view with ID:
      // appbar".
      missing = "allpanel";
      LinearLayout allpanel = rootView.findViewById(R.id.allpanel);
      if (allpanel == null) {
        break missingId;
      }

      missing = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missing = "bottom";
      CardView bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missing = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missing = "delete";
      LinearLayout delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missing = "edit";
      TextView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missing = "emptyGroup";
      RelativeLayout emptyGroup = rootView.findViewById(R.id.empty_group);
      if (emptyGroup == null) {
        break missingId;
      }

      missing = "nscroller";
      NestedScrollView nscroller = rootView.findViewById(R.id.nscroller);
      if (nscroller == null) {
        break missingId;
      }

      missing = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missing = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missing = "selectall";
      AppCompatCheckBox selectall = rootView.findViewById(R.id.selectall);
      if (selectall == null) {
        break missingId;
      }

      missing = "selectfile";
      RelativeLayout selectfile = rootView.findViewById(R.id.selectfile);
      if (selectfile == null) {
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

      // rootView must be a RelativeLayout or this cast throws ClassCastException. The arguments
      // must follow the constructor's parameter order, because several share a type (allpanel and
      // delete, edit and title), and swapping them would still compile.
      return new ActivityAudioTransformatBinding((RelativeLayout) rootView, allpanel, appbar,
          bottom, close, delete, edit, emptyGroup, nscroller, recyclerView, refresh, selectall,
          selectfile, title, toolbar);
    }
    // Reached only through a break. missing then names the field of the first absent view in the
    // lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
