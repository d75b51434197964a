/*
 * Wraps the view tree inflated from R.layout.activity_vip and gives typed references to 32 child
 * views plus the root LinearLayout. Both inflate overloads lead into bind. bind looks up each ID
 * once, in a fixed order, and stops at the first absent view by throwing. Otherwise it passes
 * every found view to the private constructor, so callers get either a complete binding or an
 * exception. getRoot hands back the same view that bind received.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

/**
 * Every field is final and set once in the private constructor, so no view reference can be
 * reassigned after bind returns.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top-level element must be a
   * LinearLayout or a subclass for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and each public field below is non-null for any constructed instance, because bind throws
   * before construction whenever a lookup returns null; callers need no null checks.
   */
  @NonNull
  public final AppCompatRadioButton alipay;

  @NonNull
  public final LinearLayout alipaypanel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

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
  public final ScrollView scroller;

  @NonNull
  public final HorizontalScrollView scrollerh;

  @NonNull
  public final LinearLayout sithen;

  @NonNull
  public final TextView timeend;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usertype;

  @NonNull
  public final ImageView vipTag;

  @NonNull
  public final AppCompatRadioButton wxpay;

  @NonNull
  public final LinearLayout wxpaypanel;

  @NonNull
  public final LinearLayout year;

  @NonNull
  public final LinearLayout yh;

  /**
   * Being private makes bind the only way to build an instance. The parameter order must match the
   * new call in bind exactly: many parameters share the TextView type, so a swapped pair still
   * compiles but wires each field to the other's view.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton alipay, @NonNull LinearLayout alipaypanel,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull TextView desForever,
      @NonNull TextView desMonth, @NonNull TextView desSithen, @NonNull TextView desYear,
      @NonNull Button done, @NonNull LinearLayout forever, @NonNull LinearLayout month,
      @NonNull TextView priceForever, @NonNull TextView priceMonth, @NonNull TextView priceSithen,
      @NonNull TextView priceYear, @NonNull ScrollView scroller,
      @NonNull HorizontalScrollView scrollerh, @NonNull LinearLayout sithen,
      @NonNull TextView timeend, @NonNull TextView title, @NonNull TextView titleForever,
      @NonNull TextView titleMonth, @NonNull TextView titleSithen, @NonNull TextView titleYear,
      @NonNull Toolbar toolbar, @NonNull TextView username, @NonNull TextView usertype,
      @NonNull ImageView vipTag, @NonNull AppCompatRadioButton wxpay,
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
    this.scroller = scroller;
    this.scrollerh = scrollerh;
    this.sithen = sithen;
    this.timeend = timeend;
    this.title = title;
    this.titleForever = titleForever;
    this.titleMonth = titleMonth;
    this.titleSithen = titleSithen;
    this.titleYear = titleYear;
    this.toolbar = toolbar;
    this.username = username;
    this.usertype = usertype;
    this.vipTag = vipTag;
    this.wxpay = wxpay;
    this.wxpaypanel = wxpaypanel;
    this.year = year;
    this.yh = yh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the XML root's layout_* attributes are not turned into
   * layout params; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater even when not attaching, which lets the root get layout
   * params matching the parent's type; attaching, when requested, is a separate addView.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the view is added before bind runs, so a bind failure happens after attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; findViewById searches rootView
   * and all its descendants, so the IDs may sit at any depth. Each step sets missingName before
   * its lookup, so at a break it names the view that was not found.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // missingName holds the binding name of the view being looked up
    int id;
    String missingName;
    // The labeled block gives a forward-only exit: a failed lookup breaks to the throw below,
    // while full success returns from inside, so the throw runs only when some view is absent.
    missingId: {
      id = R.id.alipay;
      missingName = "alipay";
      // findViewById is generic, so this assignment casts to the declared type; a view of another
      // class under this ID throws ClassCastException here instead of reaching the null check.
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

      // Lookup order decides the error text: if both done and title were missing, the exception
      // names "done", since its check comes first and ends the search.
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

      id = R.id.scroller;
      missingName = "scroller";
      ScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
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

      id = R.id.username;
      missingName = "username";
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usertype;
      missingName = "usertype";
      TextView usertype = rootView.findViewById(id);
      if (usertype == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      missingName = "vipTag";
      ImageView vipTag = rootView.findViewById(id);
      if (vipTag == null) {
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

      id = R.id.yh;
      missingName = "yh";
      LinearLayout yh = rootView.findViewById(id);
      if (yh == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all 32 lookups succeed, so a root of another
      // ViewGroup type fails here with ClassCastException, not the missing-view message.
      return new ActivityVipBinding((LinearLayout) rootView, alipay, alipaypanel, appbar, close,
          desForever, desMonth, desSithen, desYear, done, forever, month, priceForever, priceMonth,
          priceSithen, priceYear, scroller, scrollerh, sithen, timeend, title, titleForever,
          titleMonth, titleSithen, titleYear, toolbar, username, usertype, vipTag, wxpay,
          wxpaypanel, year, yh);
    }
    // The message uses the binding field name, for example "desForever", not the XML ID
    // des_forever, so search the layout for the snake_case form when tracing it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
