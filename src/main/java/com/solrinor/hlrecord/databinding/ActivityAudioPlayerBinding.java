/*
 * Maps the views of the activity_audio_player layout to typed final fields, so callers reach them
 * without looking each one up themselves. Both inflate variants inflate that layout and hand its
 * root to bind. bind looks up twenty-four views by resource ID in a fixed order and builds the
 * object only once every lookup has found its view. The first lookup that returns null ends the
 * search and throws a NullPointerException naming that view's field, so a constructed instance
 * never holds a null view. The root must be a LinearLayout, because bind casts it to that class.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrinor.hlrecord.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field refers
 * to a view found under the same root.
 */
public final class ActivityAudioPlayerBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed through getRoot; it is a
   * LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Field names are the camelCase form of snake_case IDs: bottomBar comes from R.id.bottom_bar,
   * playPause from R.id.play_pause, and toolCut from R.id.tool_cut.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout bottomonline;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView currentStr;

  @NonNull
  public final FloatingActionButton cutonline;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final FloatingActionButton downloadonline;

  @NonNull
  public final TextView endStr;

  @NonNull
  public final ImageView jz;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout namePannel;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView previus;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final FloatingActionButton shareonline;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBackground;

  @NonNull
  public final LinearLayout toolCut;

  @NonNull
  public final LinearLayout toolNtransfertexts;

  @NonNull
  public final LinearLayout toolShare;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument unchanged and in the same order as the fields; bind passes only views
   * that have passed their null check.
   */
  private ActivityAudioPlayerBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout bottomonline,
      @NonNull ImageButton close, @NonNull ImageView cover, @NonNull TextView currentStr,
      @NonNull FloatingActionButton cutonline, @NonNull ImageButton delete,
      @NonNull FloatingActionButton downloadonline, @NonNull TextView endStr, @NonNull ImageView jz,
      @NonNull EditText name, @NonNull LinearLayout namePannel, @NonNull ImageView next,
      @NonNull ImageView playPause, @NonNull ImageView previus, @NonNull SeekBar progress,
      @NonNull FloatingActionButton shareonline, @NonNull TextView title,
      @NonNull LinearLayout toolBackground, @NonNull LinearLayout toolCut,
      @NonNull LinearLayout toolNtransfertexts, @NonNull LinearLayout toolShare,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomBar = bottomBar;
    this.bottomonline = bottomonline;
    this.close = close;
    this.cover = cover;
    this.currentStr = currentStr;
    this.cutonline = cutonline;
    this.delete = delete;
    this.downloadonline = downloadonline;
    this.endStr = endStr;
    this.jz = jz;
    this.name = name;
    this.namePannel = namePannel;
    this.next = next;
    this.playPause = playPause;
    this.previus = previus;
    this.progress = progress;
    this.shareonline = shareonline;
    this.title = title;
    this.toolBackground = toolBackground;
    this.toolCut = toolCut;
    this.toolNtransfertexts = toolNtransfertexts;
    this.toolShare = toolShare;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type instead of View, so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is inflated with no container, so it is
   * not attached and gets no layout params derived from a parent.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params are built for that container,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that has already been inflated and whose root is this layout's
   * LinearLayout; findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // In this labeled block each lookup first records its field name, and a null result breaks out
    // to the throw after the block. The return inside the block runs only when all lookups
    // succeed. For example, if cover is absent, appbar through close are found, missingId is
    // "cover" at the break, and the message ends in "cover".
    missingId: {
      missingId = "appbar";
      // Each cast throws ClassCastException if a view with this ID exists but is of another class;
      // that exception is not caught here.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "bottomBar";
      // The name reported is the field name, not the resource name: an absent R.id.bottom_bar is
      // reported as "bottomBar".
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }

      missingId = "bottomonline";
      LinearLayout bottomonline = (LinearLayout) rootView.findViewById(R.id.bottomonline);
      if (bottomonline == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "cover";
      ImageView cover = (ImageView) rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      missingId = "currentStr";
      TextView currentStr = (TextView) rootView.findViewById(R.id.currentStr);
      if (currentStr == null) {
        break missingId;
      }

      missingId = "cutonline";
      FloatingActionButton cutonline = (FloatingActionButton) rootView.findViewById(R.id.cutonline);
      if (cutonline == null) {
        break missingId;
      }

      missingId = "delete";
      ImageButton delete = (ImageButton) rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "downloadonline";
      FloatingActionButton downloadonline = (FloatingActionButton) rootView.findViewById(R.id.downloadonline);
      if (downloadonline == null) {
        break missingId;
      }

      missingId = "endStr";
      TextView endStr = (TextView) rootView.findViewById(R.id.endStr);
      if (endStr == null) {
        break missingId;
      }

      missingId = "jz";
      ImageView jz = (ImageView) rootView.findViewById(R.id.jz);
      if (jz == null) {
        break missingId;
      }

      missingId = "name";
      EditText name = (EditText) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "namePannel";
      LinearLayout namePannel = (LinearLayout) rootView.findViewById(R.id.name_pannel);
      if (namePannel == null) {
        break missingId;
      }

      missingId = "next";
      ImageView next = (ImageView) rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      missingId = "playPause";
      ImageView playPause = (ImageView) rootView.findViewById(R.id.play_pause);
      if (playPause == null) {
        break missingId;
      }

      missingId = "previus";
      ImageView previus = (ImageView) rootView.findViewById(R.id.previus);
      if (previus == null) {
        break missingId;
      }

      missingId = "progress";
      SeekBar progress = (SeekBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "shareonline";
      FloatingActionButton shareonline = (FloatingActionButton) rootView.findViewById(R.id.shareonline);
      if (shareonline == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolBackground";
      LinearLayout toolBackground = (LinearLayout) rootView.findViewById(R.id.tool_background);
      if (toolBackground == null) {
        break missingId;
      }

      missingId = "toolCut";
      LinearLayout toolCut = (LinearLayout) rootView.findViewById(R.id.tool_cut);
      if (toolCut == null) {
        break missingId;
      }

      missingId = "toolNtransfertexts";
      LinearLayout toolNtransfertexts = (LinearLayout) rootView.findViewById(R.id.tool_ntransfertexts);
      if (toolNtransfertexts == null) {
        break missingId;
      }

      missingId = "toolShare";
      LinearLayout toolShare = (LinearLayout) rootView.findViewById(R.id.tool_share);
      if (toolShare == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout. Every other argument has passed its
      // null check by this point.
      return new ActivityAudioPlayerBinding((LinearLayout) rootView, appbar, bottomBar,
          bottomonline, close, cover, currentStr, cutonline, delete, downloadonline, endStr, jz,
          name, namePannel, next, playPause, previus, progress, shareonline, title, toolBackground,
          toolCut, toolNtransfertexts, toolShare, toolbar);
    }
    // Reached only through a break, so missingId holds the field name of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
