/*
 * Holds the views of the fragment_call_contact layout: a root LinearLayout containing an
 * AZSideBarView, a RelativeLayout named emptyGroup and a RecyclerView. inflate builds the tree and
 * calls bind, which resolves the three children by ID in turn. bind throws NullPointerException
 * naming the first one absent. Otherwise it stores all three in public final fields for direct
 * access.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.azlist.AZSideBarView;

public final class FragmentCallContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AZSideBarView comes from the azlist package, and bind's lookup casts to it, so a view of
   * another class under bar_list throws ClassCastException there.
   */
  @NonNull
  public final AZSideBarView barList;

  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCallContactBinding(@NonNull LinearLayout rootView,
      @NonNull AZSideBarView barList, @NonNull RelativeLayout emptyGroup,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barList = barList;
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call_contact, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallContactBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; stop at the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.bar_list;
      missingId = "barList";
      AZSideBarView barList = rootView.findViewById(id);
      if (barList == null) {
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

      return new FragmentCallContactBinding((LinearLayout) rootView, barList, emptyGroup,
          recyclerView);
    }
    // For example, a root holding bar_list and empty_group but no recyclerView reaches here with
    // missingId "recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
