/*
 * Holds the views of the fragment_audio_player_page layout, rooted in a FrameLayout: a
 * RelativeLayout named bottomPlayerControllor, a close button, a LinearLayout named layoutDots and
 * a ViewPager. Callers either inflate the layout or pass an existing view to bind. bind fetches
 * each child by ID in field order and returns a holder only if all four exist. Otherwise it throws
 * NullPointerException naming the first gap.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrinor.hlrecord.R;

public final class FragmentAudioPlayerPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the public child fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomPlayerControllor;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAudioPlayerPageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomPlayerControllor, @NonNull ImageButton close,
      @NonNull LinearLayout layoutDots, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomPlayerControllor = bottomPlayerControllor;
    this.close = close;
    this.layoutDots = layoutDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without adding the
    // root; the addView below adds it only when requested.
    View root = inflater.inflate(R.layout.fragment_audio_player_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerPageBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; stop at the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.bottom_player_controllor;
      // missingId holds the Java field name, not the XML ID, so the error reads
      // "bottomPlayerControllor" although the lookup uses bottom_player_controllor.
      missingId = "bottomPlayerControllor";
      RelativeLayout bottomPlayerControllor = rootView.findViewById(id);
      if (bottomPlayerControllor == null) {
        break missingId;
      }

      id = R.id.close;
      missingId = "close";
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      missingId = "layoutDots";
      LinearLayout layoutDots = rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentAudioPlayerPageBinding((FrameLayout) rootView, bottomPlayerControllor,
          close, layoutDots, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
