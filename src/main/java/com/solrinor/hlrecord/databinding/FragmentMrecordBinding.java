/*
 * Wraps the view tree of the fragment_mrecord layout, a LinearLayout root with twenty-two required
 * children, in typed final fields. The inflate overloads create the tree from the layout resource
 * and pass its root to bind. bind looks up each child by ID in a fixed order, then either builds
 * the instance through the private constructor or throws and names the first missing view. Once
 * built, the instance only hands out these references and the root; it keeps no other state.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class FragmentMrecordBinding implements ViewBinding {
  /**
   * Unlike the fragment_mmine binding, the root here must be a LinearLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, so the references stay fixed even
   * if the tree changes later; a view removed from the layout at runtime is still held here.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final CardView maincard;

  @NonNull
  public final LinearLayout maintoolCallrecord;

  @NonNull
  public final LinearLayout maintoolCut;

  @NonNull
  public final LinearLayout maintoolDiliver;

  @NonNull
  public final LinearLayout maintoolGetaudio;

  @NonNull
  public final LinearLayout maintoolJz;

  @NonNull
  public final LinearLayout maintoolNtransfertext;

  @NonNull
  public final LinearLayout maintoolTextspeech;

  @NonNull
  public final LinearLayout maintoolTransfertext;

  @NonNull
  public final LinearLayout maintoolTransformat;

  @NonNull
  public final LinearLayout maintoolTranslate;

  /**
   * pager and recyclerView, declared further down, are both ViewPager fields bound from different
   * IDs (R.id.pager and R.id.recyclerView), so each refers to its own view.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout promote;

  @NonNull
  public final ImageView promoteClose;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ViewPager recyclerView;

  @NonNull
  public final LinearLayout slideDots;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is its only caller and must pass the twenty-two children in this parameter
   * order. Ten consecutive LinearLayout parameters could be swapped without a compile error.
   */
  private FragmentMrecordBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout layoutDots, @NonNull LottieAnimationView lottie,
      @NonNull CardView maincard, @NonNull LinearLayout maintoolCallrecord,
      @NonNull LinearLayout maintoolCut, @NonNull LinearLayout maintoolDiliver,
      @NonNull LinearLayout maintoolGetaudio, @NonNull LinearLayout maintoolJz,
      @NonNull LinearLayout maintoolNtransfertext, @NonNull LinearLayout maintoolTextspeech,
      @NonNull LinearLayout maintoolTransfertext, @NonNull LinearLayout maintoolTransformat,
      @NonNull LinearLayout maintoolTranslate, @NonNull ViewPager pager,
      @NonNull LinearLayout promote, @NonNull ImageView promoteClose, @NonNull ImageView record,
      @NonNull ViewPager recyclerView, @NonNull LinearLayout slideDots, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutDots = layoutDots;
    this.lottie = lottie;
    this.maincard = maincard;
    this.maintoolCallrecord = maintoolCallrecord;
    this.maintoolCut = maintoolCut;
    this.maintoolDiliver = maintoolDiliver;
    this.maintoolGetaudio = maintoolGetaudio;
    this.maintoolJz = maintoolJz;
    this.maintoolNtransfertext = maintoolNtransfertext;
    this.maintoolTextspeech = maintoolTextspeech;
    this.maintoolTransfertext = maintoolTransfertext;
    this.maintoolTransformat = maintoolTransformat;
    this.maintoolTranslate = maintoolTranslate;
    this.pager = pager;
    this.promote = promote;
    this.promoteClose = promoteClose;
    this.record = record;
    this.recyclerView = recyclerView;
    this.slideDots = slideDots;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams and the view
    // is not attached; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's LinearLayout root rather than the
    // parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.fragment_mrecord, parent, false);
    // A true attachToParent requires a non-null parent. The view is appended before bind, so if
    // bind throws it remains in the parent although no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing ID. A view found under the right ID but of another class fails
   * instead with ClassCastException, when the generic findViewById result is assigned to its typed
   * local.
   */
  @NonNull
  public static FragmentMrecordBinding bind(@NonNull View rootView) {
    // Each missing view records its field name and leaves the block to throw.
    int id;
    String missingName;
    missingId: {
      // This order decides which view is named when several are missing: appbar is checked first
      // and toolbar last.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        missingName = "appbar";
        break missingId;
      }

      // missingName carries the camel-case field name, so a missing R.id.layout_dots is reported
      // as "layoutDots"; use the lookup line here to find the matching layout ID.
      id = R.id.layout_dots;
      LinearLayout layoutDots = rootView.findViewById(id);
      if (layoutDots == null) {
        missingName = "layoutDots";
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        missingName = "lottie";
        break missingId;
      }

      id = R.id.maincard;
      CardView maincard = rootView.findViewById(id);
      if (maincard == null) {
        missingName = "maincard";
        break missingId;
      }

      id = R.id.maintool_callrecord;
      LinearLayout maintoolCallrecord = rootView.findViewById(id);
      if (maintoolCallrecord == null) {
        missingName = "maintoolCallrecord";
        break missingId;
      }

      id = R.id.maintool_cut;
      LinearLayout maintoolCut = rootView.findViewById(id);
      if (maintoolCut == null) {
        missingName = "maintoolCut";
        break missingId;
      }

      id = R.id.maintool_diliver;
      LinearLayout maintoolDiliver = rootView.findViewById(id);
      if (maintoolDiliver == null) {
        missingName = "maintoolDiliver";
        break missingId;
      }

      id = R.id.maintool_getaudio;
      LinearLayout maintoolGetaudio = rootView.findViewById(id);
      if (maintoolGetaudio == null) {
        missingName = "maintoolGetaudio";
        break missingId;
      }

      id = R.id.maintool_jz;
      LinearLayout maintoolJz = rootView.findViewById(id);
      if (maintoolJz == null) {
        missingName = "maintoolJz";
        break missingId;
      }

      id = R.id.maintool_ntransfertext;
      LinearLayout maintoolNtransfertext = rootView.findViewById(id);
      if (maintoolNtransfertext == null) {
        missingName = "maintoolNtransfertext";
        break missingId;
      }

      id = R.id.maintool_textspeech;
      LinearLayout maintoolTextspeech = rootView.findViewById(id);
      if (maintoolTextspeech == null) {
        missingName = "maintoolTextspeech";
        break missingId;
      }

      id = R.id.maintool_transfertext;
      LinearLayout maintoolTransfertext = rootView.findViewById(id);
      if (maintoolTransfertext == null) {
        missingName = "maintoolTransfertext";
        break missingId;
      }

      id = R.id.maintool_transformat;
      LinearLayout maintoolTransformat = rootView.findViewById(id);
      if (maintoolTransformat == null) {
        missingName = "maintoolTransformat";
        break missingId;
      }

      id = R.id.maintool_translate;
      LinearLayout maintoolTranslate = rootView.findViewById(id);
      if (maintoolTranslate == null) {
        missingName = "maintoolTranslate";
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        missingName = "pager";
        break missingId;
      }

      id = R.id.promote;
      LinearLayout promote = rootView.findViewById(id);
      if (promote == null) {
        missingName = "promote";
        break missingId;
      }

      id = R.id.promote_close;
      ImageView promoteClose = rootView.findViewById(id);
      if (promoteClose == null) {
        missingName = "promoteClose";
        break missingId;
      }

      id = R.id.record;
      ImageView record = rootView.findViewById(id);
      if (record == null) {
        missingName = "record";
        break missingId;
      }

      id = R.id.recyclerView;
      ViewPager recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingName = "recyclerView";
        break missingId;
      }

      id = R.id.slide_dots;
      LinearLayout slideDots = rootView.findViewById(id);
      if (slideDots == null) {
        missingName = "slideDots";
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so a title view in another layout
      // is not found here unless it sits inside this tree.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingName = "title";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a root of another type passes all
      // the ID checks and then throws ClassCastException.
      return new FragmentMrecordBinding((LinearLayout) rootView, appbar, layoutDots, lottie,
          maincard, maintoolCallrecord, maintoolCut, maintoolDiliver, maintoolGetaudio, maintoolJz,
          maintoolNtransfertext, maintoolTextspeech, maintoolTransfertext, maintoolTransformat,
          maintoolTranslate, pager, promote, promoteClose, record, recyclerView, slideDots, title,
          toolbar);
    }
    // Reached only through a break, and no binding object is created. For example, a layout
    // without the lottie view fails with "Missing required view with ID: lottie".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
