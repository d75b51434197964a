/*
 * Holds the views of the fragment_call_record layout, rooted in a RelativeLayout. Its children are
 * a CardView named bottom, a LinearLayout named delete, a RelativeLayout named emptyGroup, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and calls bind, which resolves
 * the five IDs in field order. bind either returns a holder with all of them or throws
 * NullPointerException naming the first one missing.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCallRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottom;

  /**
   * delete is a LinearLayout here, while the audio player and call phone holders bind an
   * ImageButton under the same ID name; bind casts to LinearLayout, so this layout must use that
   * class.
   */
  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentCallRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottom, @NonNull LinearLayout delete,
      @NonNull RelativeLayout emptyGroup, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.delete = delete;
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns a RelativeLayout, the narrower type that bind casts the root to.
    return rootView;
  }

  @NonNull
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params here without attaching it; attachment is
    // left to the addView below.
    View root = inflater.inflate(R.layout.fragment_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallRecordBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; stop at the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.bottom;
      missingId = "bottom";
      CardView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.delete;
      missingId = "delete";
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.empty_group;
      missingId = "emptyGroup";
      RelativeLayout emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refresh is checked last, so a root lacking it fails only after the other four lookups
      // succeed, with missingId "refresh".
      id = R.id.refresh;
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentCallRecordBinding((RelativeLayout) rootView, bottom, delete, emptyGroup,
          recyclerView, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
