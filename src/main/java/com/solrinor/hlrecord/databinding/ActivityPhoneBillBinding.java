/*
 * Collects typed references to the views of the activity_phone_bill layout, whose root is a
 * LinearLayout, so screen code can reach them without searching the tree again. inflate builds the
 * tree from that layout and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves thirty ids in alphabetical order of their names, throws on the
 * first that is absent, and otherwise hands every view to the private constructor. The fields are
 * final, so each object stays tied to the one tree it was bound to.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.RoundProgressBar;

public final class ActivityPhoneBillBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. Every public field below was found by
   * id starting from it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * alipay and wxpay are both AppCompatRadioButton fields, each with its own LinearLayout panel
   * field. This class only holds them and sets up no checked-state link between them.
   */
  @NonNull
  public final AppCompatRadioButton alipay;

  @NonNull
  public final LinearLayout alipaypanel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  /**
   * Four sets of fields share the suffixes Forever, Month, Sithen and Year, each a LinearLayout
   * plus title, des and price TextViews. bind fetches every one separately, so adding a fifth set
   * means a new field, a constructor parameter and a lookup.
   */
  @NonNull
  public final TextView desForever;

  @NonNull
  public final TextView desMonth;

  @NonNull
  public final TextView desSithen;

  @NonNull
  public final TextView desYear;

  @NonNull
  public final Button done;

  @NonNull
  public final LinearLayout forever;

  @NonNull
  public final LinearLayout month;

  @NonNull
  public final TextView priceForever;

  @NonNull
  public final TextView priceMonth;

  @NonNull
  public final TextView priceSithen;

  @NonNull
  public final TextView priceYear;

  @NonNull
  public final TextView rest;

  /**
   * bind requires the view with id rpb_aqi to be a RoundProgressBar, since the lookup result is
   * assigned to a variable of that type.
   */
  @NonNull
  public final RoundProgressBar rpbAqi;

  @NonNull
  public final HorizontalScrollView scrollerh;

  @NonNull
  public final LinearLayout sithen;

  @NonNull
  public final TextView timeend;

  /**
   * Found by R.id.title alone. It is distinct from the four titleX fields, which have their own
   * ids.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleForever;

  @NonNull
  public final TextView titleMonth;

  @NonNull
  public final TextView titleSithen;

  @NonNull
  public final TextView titleYear;

  /**
   * This is the androidx Toolbar class, not android.widget.Toolbar. A platform Toolbar under this
   * id would fail the type check in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatRadioButton wxpay;

  @NonNull
  public final LinearLayout wxpaypanel;

  @NonNull
  public final LinearLayout year;

  @NonNull
  public final LinearLayout yh;

  /**
   * Private and only called from bind, so no instance exists with a null field. Parameters follow
   * the field order.
   */
  private ActivityPhoneBillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton alipay, @NonNull LinearLayout alipaypanel,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull TextView desForever,
      @NonNull TextView desMonth, @NonNull TextView desSithen, @NonNull TextView desYear,
      @NonNull Button done, @NonNull LinearLayout forever, @NonNull LinearLayout month,
      @NonNull TextView priceForever, @NonNull TextView priceMonth, @NonNull TextView priceSithen,
      @NonNull TextView priceYear, @NonNull TextView rest, @NonNull RoundProgressBar rpbAqi,
      @NonNull HorizontalScrollView scrollerh, @NonNull LinearLayout sithen,
      @NonNull TextView timeend, @NonNull TextView title, @NonNull TextView titleForever,
      @NonNull TextView titleMonth, @NonNull TextView titleSithen, @NonNull TextView titleYear,
      @NonNull Toolbar toolbar, @NonNull AppCompatRadioButton wxpay,
      @NonNull LinearLayout wxpaypanel, @NonNull LinearLayout year, @NonNull LinearLayout yh) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipaypanel = alipaypanel;
    this.appbar = appbar;
    this.close = close;
    this.desForever = desForever;
    this.desMonth = desMonth;
    this.desSithen = desSithen;
    this.desYear = desYear;
    this.done = done;
    this.forever = forever;
    this.month = month;
    this.priceForever = priceForever;
    this.priceMonth = priceMonth;
    this.priceSithen = priceSithen;
    this.priceYear = priceYear;
    this.rest = rest;
    this.rpbAqi = rpbAqi;
    this.scrollerh = scrollerh;
    this.sithen = sithen;
    this.timeend = timeend;
    this.title = title;
    this.titleForever = titleForever;
    this.titleMonth = titleMonth;
    this.titleSithen = titleSithen;
    this.titleYear = titleYear;
    this.toolbar = toolbar;
    this.wxpay = wxpay;
    this.wxpaypanel = wxpaypanel;
    this.year = year;
    this.yh = yh;
  }

  /**
   * Returns the LinearLayout root, narrowing the ViewBinding return type so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false yields a detached tree whose root layout attributes have no parent
    // to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because with true, LayoutInflater.inflate would return the
    // parent instead of the new root, and bind needs the root. parent, when non-null, still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_phone_bill, parent, false);
    // When attaching, parent must be non-null, because addView is called on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBillBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    // A failed lookup leaves this labelled block early. This skips the return, so control reaches
    // the throw with missingName set to that view's field name.
    missingId: {
      // Example: if the tree lacks des_month but has alipay through des_forever, five lookups
      // pass, the sixth breaks with missingName "desMonth", and the remaining twenty-four ids are
      // never checked.
      id = R.id.alipay;
      missingName = "alipay";
      // findViewById returns the type of the variable it is assigned to. A view of another class
      // under this id therefore throws ClassCastException here rather than breaking to the
      // missing-view message.
      AppCompatRadioButton alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipaypanel;
      missingName = "alipaypanel";
      LinearLayout alipaypanel = rootView.findViewById(id);
      if (alipaypanel == null) {
        break missingId;
      }

      id = R.id.appbar;
      missingName = "appbar";
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      missingName = "close";
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.des_forever;
      missingName = "desForever";
      TextView desForever = rootView.findViewById(id);
      if (desForever == null) {
        break missingId;
      }

      id = R.id.des_month;
      missingName = "desMonth";
      TextView desMonth = rootView.findViewById(id);
      if (desMonth == null) {
        break missingId;
      }

      id = R.id.des_sithen;
      missingName = "desSithen";
      TextView desSithen = rootView.findViewById(id);
      if (desSithen == null) {
        break missingId;
      }

      id = R.id.des_year;
      missingName = "desYear";
      TextView desYear = rootView.findViewById(id);
      if (desYear == null) {
        break missingId;
      }

      id = R.id.done;
      missingName = "done";
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.forever;
      missingName = "forever";
      LinearLayout forever = rootView.findViewById(id);
      if (forever == null) {
        break missingId;
      }

      id = R.id.month;
      missingName = "month";
      LinearLayout month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.price_forever;
      missingName = "priceForever";
      TextView priceForever = rootView.findViewById(id);
      if (priceForever == null) {
        break missingId;
      }

      id = R.id.price_month;
      missingName = "priceMonth";
      TextView priceMonth = rootView.findViewById(id);
      if (priceMonth == null) {
        break missingId;
      }

      id = R.id.price_sithen;
      missingName = "priceSithen";
      TextView priceSithen = rootView.findViewById(id);
      if (priceSithen == null) {
        break missingId;
      }

      id = R.id.price_year;
      missingName = "priceYear";
      TextView priceYear = rootView.findViewById(id);
      if (priceYear == null) {
        break missingId;
      }

      id = R.id.rest;
      missingName = "rest";
      TextView rest = rootView.findViewById(id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.rpb_aqi;
      missingName = "rpbAqi";
      RoundProgressBar rpbAqi = rootView.findViewById(id);
      if (rpbAqi == null) {
        break missingId;
      }

      id = R.id.scrollerh;
      missingName = "scrollerh";
      HorizontalScrollView scrollerh = rootView.findViewById(id);
      if (scrollerh == null) {
        break missingId;
      }

      id = R.id.sithen;
      missingName = "sithen";
      LinearLayout sithen = rootView.findViewById(id);
      if (sithen == null) {
        break missingId;
      }

      id = R.id.timeend;
      missingName = "timeend";
      TextView timeend = rootView.findViewById(id);
      if (timeend == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_forever;
      missingName = "titleForever";
      TextView titleForever = rootView.findViewById(id);
      if (titleForever == null) {
        break missingId;
      }

      id = R.id.title_month;
      missingName = "titleMonth";
      TextView titleMonth = rootView.findViewById(id);
      if (titleMonth == null) {
        break missingId;
      }

      id = R.id.title_sithen;
      missingName = "titleSithen";
      TextView titleSithen = rootView.findViewById(id);
      if (titleSithen == null) {
        break missingId;
      }

      id = R.id.title_year;
      missingName = "titleYear";
      TextView titleYear = rootView.findViewById(id);
      if (titleYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wxpay;
      missingName = "wxpay";
      AppCompatRadioButton wxpay = rootView.findViewById(id);
      if (wxpay == null) {
        break missingId;
      }

      id = R.id.wxpaypanel;
      missingName = "wxpaypanel";
      LinearLayout wxpaypanel = rootView.findViewById(id);
      if (wxpaypanel == null) {
        break missingId;
      }

      id = R.id.year;
      missingName = "year";
      LinearLayout year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // yh is the last id alphabetically, so it is checked only after all twenty-nine others were
      // found non-null.
      id = R.id.yh;
      missingName = "yh";
      LinearLayout yh = rootView.findViewById(id);
      if (yh == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Binding a tree whose top is another
      // ViewGroup fails here even when all thirty views were found.
      return new ActivityPhoneBillBinding((LinearLayout) rootView, alipay, alipaypanel, appbar,
          close, desForever, desMonth, desSithen, desYear, done, forever, month, priceForever,
          priceMonth, priceSithen, priceYear, rest, rpbAqi, scrollerh, sithen, timeend, title,
          titleForever, titleMonth, titleSithen, titleYear, toolbar, wxpay, wxpaypanel, year, yh);
    }
    // Reached only via break. The text names the field, for example "Missing required view with
    // ID: desMonth", not the numeric id held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
