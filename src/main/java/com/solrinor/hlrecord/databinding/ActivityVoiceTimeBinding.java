/*
 * Provides typed access to 33 child views of R.layout.activity_voice_time, whose root is a
 * LinearLayout. Control goes from either inflate overload into bind. bind looks up each ID in turn
 * under the root and throws NullPointerException at the first absent one; otherwise it passes all
 * found views, in one fixed order, to the private constructor. Compared with ActivityVipBinding,
 * this class adds currentVoice, rpbAqi, scroll and totalVoice and has no username, usertype or
 * vipTag, but its binding steps are the same.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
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
import com.solrinor.hlrecord.widget.RoundProgressBar;

/**
 * All view references are final and set once, so an instance stays tied to the tree it was built
 * from; binding a fresh tree means calling bind or inflate again for a new instance.
 */
public final class ActivityVoiceTimeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it has to be a LinearLayout because bind casts the
   * searched view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton alipay;

  @NonNull
  public final LinearLayout alipaypanel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton close;

  /**
   * Like every public field here, non-null for any constructed instance, since bind throws before
   * construction when the lookup for it comes back null.
   */
  @NonNull
  public final TextView currentVoice;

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
  public final RoundProgressBar rpbAqi;

  /**
   * scroll and scroller are two separate ScrollView fields with their own IDs, and bind requires
   * both to be present.
   */
  @NonNull
  public final ScrollView scroll;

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
  public final TextView totalVoice;

  @NonNull
  public final AppCompatRadioButton wxpay;

  @NonNull
  public final LinearLayout wxpaypanel;

  @NonNull
  public final LinearLayout year;

  @NonNull
  public final LinearLayout yh;

  /**
   * Parameter order mirrors the new call at the end of bind. With 16 TextView parameters, swapping
   * two still compiles but binds each field to the other's view.
   */
  private ActivityVoiceTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton alipay, @NonNull LinearLayout alipaypanel,
      @NonNull AppBarLayout appbar, @NonNull ImageButton close, @NonNull TextView currentVoice,
      @NonNull TextView desForever, @NonNull TextView desMonth, @NonNull TextView desSithen,
      @NonNull TextView desYear, @NonNull Button done, @NonNull LinearLayout forever,
      @NonNull LinearLayout month, @NonNull TextView priceForever, @NonNull TextView priceMonth,
      @NonNull TextView priceSithen, @NonNull TextView priceYear,
      @NonNull RoundProgressBar rpbAqi, @NonNull ScrollView scroll,
      @NonNull ScrollView scroller, @NonNull HorizontalScrollView scrollerh,
      @NonNull LinearLayout sithen, @NonNull TextView timeend, @NonNull TextView title,
      @NonNull TextView titleForever, @NonNull TextView titleMonth, @NonNull TextView titleSithen,
      @NonNull TextView titleYear, @NonNull Toolbar toolbar, @NonNull TextView totalVoice,
      @NonNull AppCompatRadioButton wxpay, @NonNull LinearLayout wxpaypanel,
      @NonNull LinearLayout year, @NonNull LinearLayout yh) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipaypanel = alipaypanel;
    this.appbar = appbar;
    this.close = close;
    this.currentVoice = currentVoice;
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
    this.rpbAqi = rpbAqi;
    this.scroll = scroll;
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
    this.totalVoice = totalVoice;
    this.wxpay = wxpay;
    this.wxpaypanel = wxpaypanel;
    this.year = year;
    this.yh = yh;
  }

  /**
   * Returns the same root object passed to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the XML root's layout_* attributes are not
   * applied, as there is no container to build layout params from.
   */
  @NonNull
  public static ActivityVoiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityVoiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing attachToRoot at false makes the inflater return the layout's own root instead of
    // parent, which is what bind must search and cast.
    View root = inflater.inflate(R.layout.activity_voice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the tree has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all 33 IDs at any depth. Each step sets
   * id and missingName first, then looks up and null-checks. At a break, both variables therefore
   * describe the view that was not found, and the views already found are discarded.
   */
  @NonNull
  public static ActivityVoiceTimeBinding bind(@NonNull View rootView) {
    // missingName holds the binding name of the view being looked up
    int id;
    String missingName;
    // Leaving this block by break skips the return inside it, so reaching the throw after it means
    // a lookup failed; success exits only through that return.
    missingId: {
      id = R.id.alipay;
      missingName = "alipay";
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

      // This ID is camelCase in the layout (R.id.currentVoice), unlike snake_case ones such as
      // R.id.des_forever, so here the reported name and the XML ID match exactly.
      id = R.id.currentVoice;
      missingName = "currentVoice";
      TextView currentVoice = rootView.findViewById(id);
      if (currentVoice == null) {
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

      id = R.id.rpb_aqi;
      missingName = "rpbAqi";
      // RoundProgressBar comes from the app's widget package; if the view under rpb_aqi is another
      // class, the generic findViewById assignment throws ClassCastException before the null
      // check.
      RoundProgressBar rpbAqi = rootView.findViewById(id);
      if (rpbAqi == null) {
        break missingId;
      }

      id = R.id.scroll;
      missingName = "scroll";
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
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

      // Checked after toolbar and before wxpay. When several views are missing, the earliest in
      // this sequence is reported, so totalVoice would be named over wxpaypanel.
      id = R.id.totalVoice;
      missingName = "totalVoice";
      TextView totalVoice = rootView.findViewById(id);
      if (totalVoice == null) {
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

      // Argument order here ties each found view to its field and must match the constructor's
      // parameters; the LinearLayout cast runs only once all 33 lookups pass.
      return new ActivityVoiceTimeBinding((LinearLayout) rootView, alipay, alipaypanel, appbar,
          close, currentVoice, desForever, desMonth, desSithen, desYear, done, forever, month,
          priceForever, priceMonth, priceSithen, priceYear, rpbAqi, scroll, scroller, scrollerh,
          sithen, timeend, title, titleForever, titleMonth, titleSithen, titleYear, toolbar,
          totalVoice, wxpay, wxpaypanel, year, yh);
    }
    // Reached only through a break; concat with the field-style name gives, for example, "Missing
    // required view with ID: totalVoice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
