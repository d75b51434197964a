/*
 * Binds the views of the activity_separation_e_preview layout to typed fields so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child id in a fixed sequence, and the first id it cannot find stops
 * the lookup and raises a NullPointerException that names that id's resource entry. Once built,
 * the object only holds references: every field is final and set once by the private constructor.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.ApreviewSeparation;

/**
 * Holds the layout's root plus one reference per looked-up child: an app bar, a close button, a
 * title, a toolbar, a scroller, and eleven each of item TextViews, panel LinearLayouts and preview
 * ApreviewSeparation views.
 */
public final class ActivitySeparationEPreviewBinding implements ViewBinding {
  /**
   * The same view that bind received, already cast to RelativeLayout; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  /**
   * The item, panel and preview groups are declared in string-sorted name order, so item10 and
   * item11 come before item2; the constructor and bind use the same order.
   */
  @NonNull
  public final TextView item;

  @NonNull
  public final TextView item10;

  @NonNull
  public final TextView item11;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView item5;

  @NonNull
  public final TextView item6;

  @NonNull
  public final TextView item7;

  @NonNull
  public final TextView item8;

  @NonNull
  public final TextView item9;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final LinearLayout panel10;

  @NonNull
  public final LinearLayout panel11;

  @NonNull
  public final LinearLayout panel2;

  @NonNull
  public final LinearLayout panel3;

  @NonNull
  public final LinearLayout panel4;

  @NonNull
  public final LinearLayout panel5;

  @NonNull
  public final LinearLayout panel6;

  @NonNull
  public final LinearLayout panel7;

  @NonNull
  public final LinearLayout panel8;

  @NonNull
  public final LinearLayout panel9;

  @NonNull
  public final ApreviewSeparation preview;

  @NonNull
  public final ApreviewSeparation preview10;

  @NonNull
  public final ApreviewSeparation preview11;

  @NonNull
  public final ApreviewSeparation preview2;

  @NonNull
  public final ApreviewSeparation preview3;

  @NonNull
  public final ApreviewSeparation preview4;

  @NonNull
  public final ApreviewSeparation preview5;

  @NonNull
  public final ApreviewSeparation preview6;

  @NonNull
  public final ApreviewSeparation preview7;

  @NonNull
  public final ApreviewSeparation preview8;

  @NonNull
  public final ApreviewSeparation preview9;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup returned
   * non-null. Many parameters share a type, so swapping two TextView, LinearLayout or
   * ApreviewSeparation arguments here or at the call in bind would still compile but bind the
   * wrong view to a field.
   */
  private ActivitySeparationEPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull TextView item,
      @NonNull TextView item10, @NonNull TextView item11, @NonNull TextView item2,
      @NonNull TextView item3, @NonNull TextView item4, @NonNull TextView item5,
      @NonNull TextView item6, @NonNull TextView item7, @NonNull TextView item8,
      @NonNull TextView item9, @NonNull LinearLayout panel, @NonNull LinearLayout panel10,
      @NonNull LinearLayout panel11, @NonNull LinearLayout panel2, @NonNull LinearLayout panel3,
      @NonNull LinearLayout panel4, @NonNull LinearLayout panel5, @NonNull LinearLayout panel6,
      @NonNull LinearLayout panel7, @NonNull LinearLayout panel8, @NonNull LinearLayout panel9,
      @NonNull ApreviewSeparation preview, @NonNull ApreviewSeparation preview10,
      @NonNull ApreviewSeparation preview11, @NonNull ApreviewSeparation preview2,
      @NonNull ApreviewSeparation preview3, @NonNull ApreviewSeparation preview4,
      @NonNull ApreviewSeparation preview5, @NonNull ApreviewSeparation preview6,
      @NonNull ApreviewSeparation preview7, @NonNull ApreviewSeparation preview8,
      @NonNull ApreviewSeparation preview9, @NonNull ScrollView scroller, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.item = item;
    this.item10 = item10;
    this.item11 = item11;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.panel = panel;
    this.panel10 = panel10;
    this.panel11 = panel11;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.panel5 = panel5;
    this.panel6 = panel6;
    this.panel7 = panel7;
    this.panel8 = panel8;
    this.panel9 = panel9;
    this.preview = preview;
    this.preview10 = preview10;
    this.preview11 = preview11;
    this.preview2 = preview2;
    this.preview3 = preview3;
    this.preview4 = preview4;
    this.preview5 = preview5;
    this.preview6 = preview6;
    this.preview7 = preview7;
    this.preview8 = preview8;
    this.preview9 = preview9;
    this.scroller = scroller;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the root unchanged; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivitySeparationEPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeparationEPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with attach true returns the
    // parent rather than the layout root, and bind needs the layout root. Attachment is done by
    // hand just below instead.
    View root = inflater.inflate(R.layout.activity_separation_e_preview, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeparationEPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the lookup that failed is still in scope
    // after a break, for the error message.
    int id;
    // Each failed lookup breaks out of this block to the error path; the block's only normal exit
    // is the return at its end, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and all its descendants and yields null when no view
      // carries the id.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // Lookups follow the field order, which decides which id is reported when several are
      // missing: with both item2 and panel absent, the message names item2, because it is checked
      // first.
      id = R.id.item10;
      TextView item10 = rootView.findViewById(id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item11;
      TextView item11 = rootView.findViewById(id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      TextView item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      TextView item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      TextView item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      TextView item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      TextView item9 = rootView.findViewById(id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.panel10;
      LinearLayout panel10 = rootView.findViewById(id);
      if (panel10 == null) {
        break missingId;
      }

      id = R.id.panel11;
      LinearLayout panel11 = rootView.findViewById(id);
      if (panel11 == null) {
        break missingId;
      }

      id = R.id.panel2;
      LinearLayout panel2 = rootView.findViewById(id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.panel3;
      LinearLayout panel3 = rootView.findViewById(id);
      if (panel3 == null) {
        break missingId;
      }

      id = R.id.panel4;
      LinearLayout panel4 = rootView.findViewById(id);
      if (panel4 == null) {
        break missingId;
      }

      id = R.id.panel5;
      LinearLayout panel5 = rootView.findViewById(id);
      if (panel5 == null) {
        break missingId;
      }

      id = R.id.panel6;
      LinearLayout panel6 = rootView.findViewById(id);
      if (panel6 == null) {
        break missingId;
      }

      id = R.id.panel7;
      LinearLayout panel7 = rootView.findViewById(id);
      if (panel7 == null) {
        break missingId;
      }

      id = R.id.panel8;
      LinearLayout panel8 = rootView.findViewById(id);
      if (panel8 == null) {
        break missingId;
      }

      id = R.id.panel9;
      LinearLayout panel9 = rootView.findViewById(id);
      if (panel9 == null) {
        break missingId;
      }

      // The lookup result is assigned to ApreviewSeparation, so a view with this id but of another
      // class fails with a ClassCastException rather than taking the null branch.
      id = R.id.preview;
      ApreviewSeparation preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview10;
      ApreviewSeparation preview10 = rootView.findViewById(id);
      if (preview10 == null) {
        break missingId;
      }

      id = R.id.preview11;
      ApreviewSeparation preview11 = rootView.findViewById(id);
      if (preview11 == null) {
        break missingId;
      }

      id = R.id.preview2;
      ApreviewSeparation preview2 = rootView.findViewById(id);
      if (preview2 == null) {
        break missingId;
      }

      id = R.id.preview3;
      ApreviewSeparation preview3 = rootView.findViewById(id);
      if (preview3 == null) {
        break missingId;
      }

      id = R.id.preview4;
      ApreviewSeparation preview4 = rootView.findViewById(id);
      if (preview4 == null) {
        break missingId;
      }

      id = R.id.preview5;
      ApreviewSeparation preview5 = rootView.findViewById(id);
      if (preview5 == null) {
        break missingId;
      }

      id = R.id.preview6;
      ApreviewSeparation preview6 = rootView.findViewById(id);
      if (preview6 == null) {
        break missingId;
      }

      id = R.id.preview7;
      ApreviewSeparation preview7 = rootView.findViewById(id);
      if (preview7 == null) {
        break missingId;
      }

      id = R.id.preview8;
      ApreviewSeparation preview8 = rootView.findViewById(id);
      if (preview8 == null) {
        break missingId;
      }

      id = R.id.preview9;
      ApreviewSeparation preview9 = rootView.findViewById(id);
      if (preview9 == null) {
        break missingId;
      }

      // As with the other lookups, a view of a different class with this id causes a
      // ClassCastException at assignment, not the missing-view error.
      id = R.id.scroller;
      ScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout; a root of another type throws a ClassCastException here, after every child
      // was already found.
      return new ActivitySeparationEPreviewBinding((RelativeLayout) rootView, appbar, close, item,
          item10, item11, item2, item3, item4, item5, item6, item7, item8, item9, panel, panel10,
          panel11, panel2, panel3, panel4, panel5, panel6, panel7, panel8, panel9, preview,
          preview10, preview11, preview2, preview3, preview4, preview5, preview6, preview7, preview8,
          preview9, scroller, title, toolbar);
    }
    // Turns the numeric id of the failed lookup back into its resource name; for example, if
    // R.id.panel7 was the first id missing, the name is panel7 and the message reads "Missing
    // required view with ID: panel7".
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Signals the missing view as a NullPointerException, so callers that catch exceptions from
    // bind or inflate see this type for an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
