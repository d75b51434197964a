/*
 * Holds typed references to the thirteen views of the activity_audio_hc layout, whose top-level
 * view must be a LinearLayout. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind resolves every view by resource ID and builds
 * the object only when all of them are present. After that the object does not change, and each
 * field points into the same tree that getRoot returns.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solrinor.hlrecord.R;

public final class ActivityAudioHcBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageButton list;

  @NonNull
  public final Button normalAudio;

  @NonNull
  public final Button normalSpeed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekAudio;

  @NonNull
  public final AppCompatSeekBar seekSpeed;

  @NonNull
  public final Button start;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAudioHcBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton close, @NonNull ImageButton list, @NonNull Button normalAudio,
      @NonNull Button normalSpeed, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSeekBar seekAudio, @NonNull AppCompatSeekBar seekSpeed,
      @NonNull Button start, @NonNull TabLayout tabLayout, @NonNull EditText text,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.list = list;
    this.normalAudio = normalAudio;
    this.normalSpeed = normalSpeed;
    this.recyclerView = recyclerView;
    this.seekAudio = seekAudio;
    this.seekSpeed = seekSpeed;
    this.start = start;
    this.tabLayout = tabLayout;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters derived from a parent and is
   * not attached anywhere; placing getRoot in a hierarchy is left to the caller.
   */
  @NonNull
  public static ActivityAudioHcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioHcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true makes the inflater use parent only for
    // layout parameters and return the layout's own top view rather than parent, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_audio_hc, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout inflated from this layout, otherwise the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivityAudioHcBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    String missingId;
    // A break out of this labeled block skips the return and reaches the throw, while missingId
    // still names the view whose lookup just failed.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "list";
      ImageButton list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "normalAudio";
      // Errors report the camelCase field name, not the resource name: if R.id.normal_audio is
      // absent, the message reads "Missing required view with ID: normalAudio".
      Button normalAudio = rootView.findViewById(R.id.normal_audio);
      if (normalAudio == null) {
        break missingId;
      }

      missingId = "normalSpeed";
      Button normalSpeed = rootView.findViewById(R.id.normal_speed);
      if (normalSpeed == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "seekAudio";
      AppCompatSeekBar seekAudio = rootView.findViewById(R.id.seek_audio);
      if (seekAudio == null) {
        break missingId;
      }

      missingId = "seekSpeed";
      AppCompatSeekBar seekSpeed = rootView.findViewById(R.id.seek_speed);
      if (seekSpeed == null) {
        break missingId;
      }

      missingId = "start";
      Button start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "text";
      EditText text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new ActivityAudioHcBinding((LinearLayout) rootView, appbar, close, list, normalAudio,
          normalSpeed, recyclerView, seekAudio, seekSpeed, start, tabLayout, text, title, toolbar);
    }
    // When several views are absent, only the first in this sequence is reported; for example,
    // appbar is reported ahead of toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
