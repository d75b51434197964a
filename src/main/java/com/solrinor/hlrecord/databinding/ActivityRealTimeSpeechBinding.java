/*
 * Holds typed references to the views of the activity_real_time_speech layout so an activity can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * each view by its resource id and hands them all to the private constructor. Because bind refuses
 * to build an instance when any lookup returns null, every public field of a returned binding is
 * non-null and fixed for its lifetime. The outer RelativeLayout is kept separately and returned by
 * getRoot.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.RealTimeDataVIew;
import com.solrinor.hlrecord.widget.SquareButtun;

/**
 * Instances exist only through bind, since the constructor is private. The fields are final and
 * public, so callers read them directly but cannot reassign them.
 */
public final class ActivityRealTimeSpeechBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final ImageButton close;

  /**
   * Declared with the RealTimeDataVIew type, and bind assigns the lookup result to this type. If
   * the layout places a different view class under dataView, the assignment fails with
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final RealTimeDataVIew dataView;

  /**
   * Most fh fields are SquareButtun, but fh8 is an ImageButton and fh25 and fh26 are plain Button.
   * Code that handles the fh fields together must not assume they all share the SquareButtun type.
   */
  @NonNull
  public final SquareButtun fh1;

  @NonNull
  public final SquareButtun fh10;

  @NonNull
  public final SquareButtun fh11;

  @NonNull
  public final SquareButtun fh12;

  @NonNull
  public final SquareButtun fh13;

  @NonNull
  public final SquareButtun fh14;

  @NonNull
  public final SquareButtun fh15;

  @NonNull
  public final SquareButtun fh16;

  @NonNull
  public final SquareButtun fh17;

  @NonNull
  public final SquareButtun fh18;

  @NonNull
  public final SquareButtun fh19;

  @NonNull
  public final SquareButtun fh2;

  @NonNull
  public final SquareButtun fh20;

  @NonNull
  public final SquareButtun fh21;

  @NonNull
  public final SquareButtun fh22;

  @NonNull
  public final SquareButtun fh23;

  @NonNull
  public final SquareButtun fh24;

  @NonNull
  public final Button fh25;

  @NonNull
  public final Button fh26;

  @NonNull
  public final SquareButtun fh3;

  @NonNull
  public final SquareButtun fh4;

  @NonNull
  public final SquareButtun fh5;

  @NonNull
  public final SquareButtun fh6;

  @NonNull
  public final SquareButtun fh7;

  @NonNull
  public final ImageButton fh8;

  @NonNull
  public final SquareButtun fh9;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout keybo;

  @NonNull
  public final TextView language;

  @NonNull
  public final ImageButton record;

  @NonNull
  public final LinearLayout recordWaiting;

  /**
   * Looked up by the id root, separately from rootView. Code that needs the binding's outermost
   * view should use getRoot instead.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout selectWhere;

  @NonNull
  public final TextView state;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout voicebo;

  @NonNull
  public final LinearLayout voicekeybo;

  /**
   * Only bind calls this, after checking that each argument is non-null. The positional list must
   * match the order bind passes, since many arguments share the SquareButtun type and a swap would
   * compile without error.
   */
  private ActivityRealTimeSpeechBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottombar, @NonNull ImageButton close,
      @NonNull RealTimeDataVIew dataView, @NonNull SquareButtun fh1,
      @NonNull SquareButtun fh10, @NonNull SquareButtun fh11, @NonNull SquareButtun fh12,
      @NonNull SquareButtun fh13, @NonNull SquareButtun fh14, @NonNull SquareButtun fh15,
      @NonNull SquareButtun fh16, @NonNull SquareButtun fh17, @NonNull SquareButtun fh18,
      @NonNull SquareButtun fh19, @NonNull SquareButtun fh2, @NonNull SquareButtun fh20,
      @NonNull SquareButtun fh21, @NonNull SquareButtun fh22, @NonNull SquareButtun fh23,
      @NonNull SquareButtun fh24, @NonNull Button fh25, @NonNull Button fh26,
      @NonNull SquareButtun fh3, @NonNull SquareButtun fh4, @NonNull SquareButtun fh5,
      @NonNull SquareButtun fh6, @NonNull SquareButtun fh7, @NonNull ImageButton fh8,
      @NonNull SquareButtun fh9, @NonNull View indicator, @NonNull LinearLayout keybo,
      @NonNull TextView language, @NonNull ImageButton record,
      @NonNull LinearLayout recordWaiting, @NonNull RelativeLayout root, @NonNull TextView save,
      @NonNull LinearLayout selectWhere, @NonNull TextView state, @NonNull EditText text,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull LinearLayout voicebo,
      @NonNull LinearLayout voicekeybo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottombar = bottombar;
    this.close = close;
    this.dataView = dataView;
    this.fh1 = fh1;
    this.fh10 = fh10;
    this.fh11 = fh11;
    this.fh12 = fh12;
    this.fh13 = fh13;
    this.fh14 = fh14;
    this.fh15 = fh15;
    this.fh16 = fh16;
    this.fh17 = fh17;
    this.fh18 = fh18;
    this.fh19 = fh19;
    this.fh2 = fh2;
    this.fh20 = fh20;
    this.fh21 = fh21;
    this.fh22 = fh22;
    this.fh23 = fh23;
    this.fh24 = fh24;
    this.fh25 = fh25;
    this.fh26 = fh26;
    this.fh3 = fh3;
    this.fh4 = fh4;
    this.fh5 = fh5;
    this.fh6 = fh6;
    this.fh7 = fh7;
    this.fh8 = fh8;
    this.fh9 = fh9;
    this.indicator = indicator;
    this.keybo = keybo;
    this.language = language;
    this.record = record;
    this.recordWaiting = recordWaiting;
    this.root = root;
    this.save = save;
    this.selectWhere = selectWhere;
    this.state = state;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
    this.voicebo = voicebo;
    this.voicekeybo = voicekeybo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealTimeSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own top view, which bind needs;
    // with true, inflate would return the parent instead. Passing parent still lets its layout
    // parameters be applied to the new view.
    View root = inflater.inflate(R.layout.activity_real_time_speech, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeSpeechBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view first, so a missing one can be reported
    String missingId;
    // Each successful lookup falls through to the next one and finally to the return. Any null
    // jumps out of this labeled block to the throw below, carrying the name recorded just before
    // it.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "bottombar";
      LinearLayout bottombar = rootView.findViewById(R.id.bottombar);
      if (bottombar == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "dataView";
      RealTimeDataVIew dataView = rootView.findViewById(R.id.dataView);
      if (dataView == null) {
        break missingId;
      }

      // Lookups run in text order, not numeric order: fh1, fh10 to fh19, then fh2, fh20 and so on.
      // If both fh3 and fh20 are absent, fh20 is checked first, so the exception reads Missing
      // required view with ID: fh20.
      missingId = "fh1";
      SquareButtun fh1 = rootView.findViewById(R.id.fh1);
      if (fh1 == null) {
        break missingId;
      }

      missingId = "fh10";
      SquareButtun fh10 = rootView.findViewById(R.id.fh10);
      if (fh10 == null) {
        break missingId;
      }

      missingId = "fh11";
      SquareButtun fh11 = rootView.findViewById(R.id.fh11);
      if (fh11 == null) {
        break missingId;
      }

      missingId = "fh12";
      SquareButtun fh12 = rootView.findViewById(R.id.fh12);
      if (fh12 == null) {
        break missingId;
      }

      missingId = "fh13";
      SquareButtun fh13 = rootView.findViewById(R.id.fh13);
      if (fh13 == null) {
        break missingId;
      }

      missingId = "fh14";
      SquareButtun fh14 = rootView.findViewById(R.id.fh14);
      if (fh14 == null) {
        break missingId;
      }

      missingId = "fh15";
      SquareButtun fh15 = rootView.findViewById(R.id.fh15);
      if (fh15 == null) {
        break missingId;
      }

      missingId = "fh16";
      SquareButtun fh16 = rootView.findViewById(R.id.fh16);
      if (fh16 == null) {
        break missingId;
      }

      missingId = "fh17";
      SquareButtun fh17 = rootView.findViewById(R.id.fh17);
      if (fh17 == null) {
        break missingId;
      }

      missingId = "fh18";
      SquareButtun fh18 = rootView.findViewById(R.id.fh18);
      if (fh18 == null) {
        break missingId;
      }

      missingId = "fh19";
      SquareButtun fh19 = rootView.findViewById(R.id.fh19);
      if (fh19 == null) {
        break missingId;
      }

      missingId = "fh2";
      SquareButtun fh2 = rootView.findViewById(R.id.fh2);
      if (fh2 == null) {
        break missingId;
      }

      missingId = "fh20";
      SquareButtun fh20 = rootView.findViewById(R.id.fh20);
      if (fh20 == null) {
        break missingId;
      }

      missingId = "fh21";
      SquareButtun fh21 = rootView.findViewById(R.id.fh21);
      if (fh21 == null) {
        break missingId;
      }

      missingId = "fh22";
      SquareButtun fh22 = rootView.findViewById(R.id.fh22);
      if (fh22 == null) {
        break missingId;
      }

      missingId = "fh23";
      SquareButtun fh23 = rootView.findViewById(R.id.fh23);
      if (fh23 == null) {
        break missingId;
      }

      missingId = "fh24";
      SquareButtun fh24 = rootView.findViewById(R.id.fh24);
      if (fh24 == null) {
        break missingId;
      }

      missingId = "fh25";
      Button fh25 = rootView.findViewById(R.id.fh25);
      if (fh25 == null) {
        break missingId;
      }

      missingId = "fh26";
      Button fh26 = rootView.findViewById(R.id.fh26);
      if (fh26 == null) {
        break missingId;
      }

      missingId = "fh3";
      SquareButtun fh3 = rootView.findViewById(R.id.fh3);
      if (fh3 == null) {
        break missingId;
      }

      missingId = "fh4";
      SquareButtun fh4 = rootView.findViewById(R.id.fh4);
      if (fh4 == null) {
        break missingId;
      }

      missingId = "fh5";
      SquareButtun fh5 = rootView.findViewById(R.id.fh5);
      if (fh5 == null) {
        break missingId;
      }

      missingId = "fh6";
      SquareButtun fh6 = rootView.findViewById(R.id.fh6);
      if (fh6 == null) {
        break missingId;
      }

      missingId = "fh7";
      SquareButtun fh7 = rootView.findViewById(R.id.fh7);
      if (fh7 == null) {
        break missingId;
      }

      missingId = "fh8";
      ImageButton fh8 = rootView.findViewById(R.id.fh8);
      if (fh8 == null) {
        break missingId;
      }

      missingId = "fh9";
      SquareButtun fh9 = rootView.findViewById(R.id.fh9);
      if (fh9 == null) {
        break missingId;
      }

      missingId = "indicator";
      View indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "keybo";
      LinearLayout keybo = rootView.findViewById(R.id.keybo);
      if (keybo == null) {
        break missingId;
      }

      missingId = "language";
      TextView language = rootView.findViewById(R.id.language);
      if (language == null) {
        break missingId;
      }

      missingId = "record";
      ImageButton record = rootView.findViewById(R.id.record);
      if (record == null) {
        break missingId;
      }

      missingId = "recordWaiting";
      // The reported name is the field name, not the resource name. A layout lacking
      // record_waiting yields a message ending in recordWaiting, and select_where below likewise
      // reports selectWhere.
      LinearLayout recordWaiting = rootView.findViewById(R.id.record_waiting);
      if (recordWaiting == null) {
        break missingId;
      }

      missingId = "root";
      // findViewById also tests the view it is called on, so this lookup can match rootView itself
      // if the layout's top view carries the root id.
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "save";
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      missingId = "selectWhere";
      LinearLayout selectWhere = rootView.findViewById(R.id.select_where);
      if (selectWhere == null) {
        break missingId;
      }

      missingId = "state";
      TextView state = rootView.findViewById(R.id.state);
      if (state == null) {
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

      missingId = "voicebo";
      LinearLayout voicebo = rootView.findViewById(R.id.voicebo);
      if (voicebo == null) {
        break missingId;
      }

      missingId = "voicekeybo";
      LinearLayout voicekeybo = rootView.findViewById(R.id.voicekeybo);
      if (voicekeybo == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast of rootView happens here, after the
      // lookups, so a wrong root type shows up as ClassCastException only for an otherwise
      // complete layout.
      return new ActivityRealTimeSpeechBinding((RelativeLayout) rootView, appbar, bottombar, close,
          dataView, fh1, fh10, fh11, fh12, fh13, fh14, fh15, fh16, fh17, fh18, fh19, fh2, fh20,
          fh21, fh22, fh23, fh24, fh25, fh26, fh3, fh4, fh5, fh6, fh7, fh8, fh9, indicator, keybo,
          language, record, recordWaiting, root, save, selectWhere, state, text, title, toolbar,
          voicebo, voicekeybo);
    }
    // Only the first missing view is named, because the block stops at the first null. A layout
    // missing several views therefore reports them one at a time as each is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
