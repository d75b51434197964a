/*
 * Holds the twenty-two views of the fragment_call_phone layout under a root LinearLayout. They
 * include Button fields num0 to num9 plus numj and numx, a number TextView, image buttons coll and
 * delete, floating buttons call and deletes, and panels. They also include a RecyclerView, a
 * SmartRefreshLayout and a plain View named v. inflate produces the tree and passes it to bind,
 * which checks the IDs one by one in field order. The first missing view stops the scan with a
 * NullPointerException naming it. A full match yields a holder whose fields stay fixed for its
 * lifetime.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrinor.hlrecord.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The private constructor takes all twenty-two views plus the root, so bind is the only way to get
 * an instance, and it calls the constructor only after every lookup succeeds.
 */
public final class FragmentCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton call;

  @NonNull
  public final LinearLayout callPanel;

  @NonNull
  public final ImageButton coll;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final FloatingActionButton deletes;

  @NonNull
  public final RelativeLayout emptyGroup;

  /**
   * num0 to num9 each map to the ID of the same name; they are separate fields with no array, so
   * code that handles every digit must name each field.
   */
  @NonNull
  public final Button num0;

  @NonNull
  public final Button num1;

  @NonNull
  public final Button num2;

  @NonNull
  public final Button num3;

  @NonNull
  public final Button num4;

  @NonNull
  public final Button num5;

  @NonNull
  public final Button num6;

  @NonNull
  public final Button num7;

  @NonNull
  public final Button num8;

  @NonNull
  public final Button num9;

  @NonNull
  public final TextView number;

  @NonNull
  public final Button numj;

  @NonNull
  public final Button numx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Typed as plain View, so its lookup accepts any view class under that ID and cannot fail the
   * cast.
   */
  @NonNull
  public final View v;

  private FragmentCallPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton call, @NonNull LinearLayout callPanel,
      @NonNull ImageButton coll, @NonNull ImageButton delete, @NonNull FloatingActionButton deletes,
      @NonNull RelativeLayout emptyGroup, @NonNull Button num0, @NonNull Button num1,
      @NonNull Button num2, @NonNull Button num3, @NonNull Button num4, @NonNull Button num5,
      @NonNull Button num6, @NonNull Button num7, @NonNull Button num8, @NonNull Button num9,
      @NonNull TextView number, @NonNull Button numj, @NonNull Button numx,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh, @NonNull View v) {
    this.rootView = rootView;
    this.call = call;
    this.callPanel = callPanel;
    this.coll = coll;
    this.delete = delete;
    this.deletes = deletes;
    this.emptyGroup = emptyGroup;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.number = number;
    this.numj = numj;
    this.numx = numx;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the argument, so the parent only supplies layout
    // params, and attachment happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallPhoneBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; stop at the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.call;
      missingId = "call";
      // findViewById searches the root and its descendants; assigning to FloatingActionButton
      // throws ClassCastException if a different view type carries this ID.
      FloatingActionButton call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_panel;
      missingId = "callPanel";
      LinearLayout callPanel = rootView.findViewById(id);
      if (callPanel == null) {
        break missingId;
      }

      id = R.id.coll;
      missingId = "coll";
      ImageButton coll = rootView.findViewById(id);
      if (coll == null) {
        break missingId;
      }

      id = R.id.delete;
      missingId = "delete";
      ImageButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deletes;
      missingId = "deletes";
      FloatingActionButton deletes = rootView.findViewById(id);
      if (deletes == null) {
        break missingId;
      }

      id = R.id.empty_group;
      missingId = "emptyGroup";
      RelativeLayout emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      // The digit lookups run in ascending order, so with num3 and num7 both absent the error
      // names num3.
      id = R.id.num0;
      missingId = "num0";
      Button num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      missingId = "num1";
      Button num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      missingId = "num2";
      Button num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      missingId = "num3";
      Button num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      missingId = "num4";
      Button num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      missingId = "num5";
      Button num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      missingId = "num6";
      Button num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      missingId = "num7";
      Button num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      missingId = "num8";
      Button num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      missingId = "num9";
      Button num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.number;
      missingId = "number";
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numj;
      missingId = "numj";
      Button numj = rootView.findViewById(id);
      if (numj == null) {
        break missingId;
      }

      id = R.id.numx;
      missingId = "numx";
      Button numx = rootView.findViewById(id);
      if (numx == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // This last check comes after twenty-one successful lookups; a root lacking only v fails
      // with missingId "v" after every other view was found.
      id = R.id.v;
      missingId = "v";
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // class, even after every child lookup passed.
      return new FragmentCallPhoneBinding((LinearLayout) rootView, call, callPanel, coll, delete,
          deletes, emptyGroup, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, number,
          numj, numx, recyclerView, refresh, v);
    }
    // Only a break reaches this line, and the message appends the field name held in missingId,
    // not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
