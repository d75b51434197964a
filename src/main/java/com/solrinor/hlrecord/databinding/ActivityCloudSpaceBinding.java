/*
 * Binds the view tree of the activity_cloud_space layout to typed, final references: the root
 * LinearLayout plus 28 child views looked up by resource id. Both inflate overloads inflate the
 * layout and hand the result to bind. bind searches for each child in a fixed order and builds the
 * instance only if every one is found; otherwise it throws, naming the first absent view. A caller
 * obtains an instance once, passes getRoot to its window or parent, and then reads and updates
 * widgets through the public fields, which cannot be reassigned afterwards.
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
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; that path guarantees that no field is null.
 */
public final class ActivityCloudSpaceBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that was passed to bind,
     * narrowed to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * The public fields are listed in the order bind looks them up, and that order also decides
     * which name an error reports when several views are missing.
     */
    public final AppCompatRadioButton alipay;
    public final LinearLayout alipaypanel;
    public final AppBarLayout appbar;
    public final ImageButton close;
    public final TextView currentVoice;
    public final Button done;
    public final LinearLayout forever;
    public final LinearLayout month;
    public final TextView priceForever;
    public final TextView priceMonth;
    public final TextView priceSithen;
    public final TextView priceYear;
    /**
     * Declared as the app's own RoundProgressBar, so the view with R.id.rpb_aqi must be that class
     * or a subclass; the generic findViewById result is cast on assignment, and a mismatch throws
     * ClassCastException there.
     */
    public final RoundProgressBar rpbAqi;
    public final ScrollView scroller;
    public final HorizontalScrollView scrollerh;
    public final LinearLayout sithen;
    public final TextView timeend;
    public final TextView title;
    public final TextView titleForever;
    public final TextView titleMonth;
    public final TextView titleSithen;
    public final TextView titleYear;
    public final Toolbar toolbar;
    public final TextView totalVoice;
    public final AppCompatRadioButton wxpay;
    public final LinearLayout wxpaypanel;
    public final LinearLayout year;
    public final LinearLayout yh;
    /**
     * Parameters follow the field order; many share the TextView or LinearLayout type, so a
     * swapped argument in the call from bind would still compile but point a field at the wrong
     * widget.
     */
    private ActivityCloudSpaceBinding(LinearLayout rootView, AppCompatRadioButton alipay,
            LinearLayout alipaypanel, AppBarLayout appbar, ImageButton close, TextView currentVoice,
            Button done, LinearLayout forever, LinearLayout month, TextView priceForever,
            TextView priceMonth, TextView priceSithen, TextView priceYear,
            RoundProgressBar rpbAqi, ScrollView scroller, HorizontalScrollView scrollerh,
            LinearLayout sithen, TextView timeend, TextView title, TextView titleForever,
            TextView titleMonth, TextView titleSithen, TextView titleYear, Toolbar toolbar,
            TextView totalVoice, AppCompatRadioButton wxpay, LinearLayout wxpaypanel,
            LinearLayout year, LinearLayout yh) {
        this.rootView = rootView;
        this.alipay = alipay;
        this.alipaypanel = alipaypanel;
        this.appbar = appbar;
        this.close = close;
        this.currentVoice = currentVoice;
        this.done = done;
        this.forever = forever;
        this.month = month;
        this.priceForever = priceForever;
        this.priceMonth = priceMonth;
        this.priceSithen = priceSithen;
        this.priceYear = priceYear;
        this.rpbAqi = rpbAqi;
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
     * Returns the same root view for the life of the instance, since nothing reassigns it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters derived from a container
     * and stays detached; the caller attaches it, for example with setContentView(getRoot()).
     */
    @NonNull
    public static ActivityCloudSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater always receives attachToRoot as false and the attach is done by hand
     * afterwards, because with true it would return the parent instead of the inflated root, and
     * bind needs the layout's own root. Passing parent still lets the inflater create layout
     * parameters of the parent's type for the root.
     */
    @NonNull
    public static ActivityCloudSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cloud_space, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException before
        // any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so if a view is missing, the root is already inside
        // parent when bind throws.
        return bind(root);
    }

    /**
     * Accepts any view, but construction casts it to LinearLayout, so a root of another type
     * passes every lookup and then fails with ClassCastException. Each lookup searches rootView
     * and its descendants.
     */
    @NonNull
    public static ActivityCloudSpaceBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the first absent view can be reported.
        int id;
        // Read only on the failure path; on success, the return inside the block leaves the method
        // first.
        String missingId;
        // Each break in this labeled block jumps past the return straight to the throw below; no
        // path leaves the block normally, because the block ends in return.
        missingId: {
            // Checks run in field order and stop at the first failure: if both close and done were
            // absent, the message would name close only, and done would surface on the next
            // attempt.
            id = R.id.alipay;
            missingId = "alipay";
            AppCompatRadioButton alipay = rootView.findViewById(id);
            if (alipay == null) {
                break missingId;
            }

            id = R.id.alipaypanel;
            missingId = "alipaypanel";
            LinearLayout alipaypanel = rootView.findViewById(id);
            if (alipaypanel == null) {
                break missingId;
            }

            id = R.id.appbar;
            missingId = "appbar";
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.close;
            missingId = "close";
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.currentVoice;
            missingId = "currentVoice";
            TextView currentVoice = rootView.findViewById(id);
            if (currentVoice == null) {
                break missingId;
            }

            id = R.id.done;
            missingId = "done";
            Button done = rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }

            id = R.id.forever;
            missingId = "forever";
            LinearLayout forever = rootView.findViewById(id);
            if (forever == null) {
                break missingId;
            }

            id = R.id.month;
            missingId = "month";
            LinearLayout month = rootView.findViewById(id);
            if (month == null) {
                break missingId;
            }

            // From here on, the resource ids use underscores while missingId uses the field's
            // camel-case name, so a report of priceForever refers to R.id.price_forever in the
            // layout.
            id = R.id.price_forever;
            missingId = "priceForever";
            TextView priceForever = rootView.findViewById(id);
            if (priceForever == null) {
                break missingId;
            }

            id = R.id.price_month;
            missingId = "priceMonth";
            TextView priceMonth = rootView.findViewById(id);
            if (priceMonth == null) {
                break missingId;
            }

            id = R.id.price_sithen;
            missingId = "priceSithen";
            TextView priceSithen = rootView.findViewById(id);
            if (priceSithen == null) {
                break missingId;
            }

            id = R.id.price_year;
            missingId = "priceYear";
            TextView priceYear = rootView.findViewById(id);
            if (priceYear == null) {
                break missingId;
            }

            id = R.id.rpb_aqi;
            missingId = "rpbAqi";
            RoundProgressBar rpbAqi = rootView.findViewById(id);
            if (rpbAqi == null) {
                break missingId;
            }

            id = R.id.scroller;
            missingId = "scroller";
            ScrollView scroller = rootView.findViewById(id);
            if (scroller == null) {
                break missingId;
            }

            id = R.id.scrollerh;
            missingId = "scrollerh";
            HorizontalScrollView scrollerh = rootView.findViewById(id);
            if (scrollerh == null) {
                break missingId;
            }

            id = R.id.sithen;
            missingId = "sithen";
            LinearLayout sithen = rootView.findViewById(id);
            if (sithen == null) {
                break missingId;
            }

            id = R.id.timeend;
            missingId = "timeend";
            TextView timeend = rootView.findViewById(id);
            if (timeend == null) {
                break missingId;
            }

            id = R.id.title;
            missingId = "title";
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_forever;
            missingId = "titleForever";
            TextView titleForever = rootView.findViewById(id);
            if (titleForever == null) {
                break missingId;
            }

            id = R.id.title_month;
            missingId = "titleMonth";
            TextView titleMonth = rootView.findViewById(id);
            if (titleMonth == null) {
                break missingId;
            }

            id = R.id.title_sithen;
            missingId = "titleSithen";
            TextView titleSithen = rootView.findViewById(id);
            if (titleSithen == null) {
                break missingId;
            }

            id = R.id.title_year;
            missingId = "titleYear";
            TextView titleYear = rootView.findViewById(id);
            if (titleYear == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalVoice;
            missingId = "totalVoice";
            TextView totalVoice = rootView.findViewById(id);
            if (totalVoice == null) {
                break missingId;
            }

            id = R.id.wxpay;
            missingId = "wxpay";
            AppCompatRadioButton wxpay = rootView.findViewById(id);
            if (wxpay == null) {
                break missingId;
            }

            id = R.id.wxpaypanel;
            missingId = "wxpaypanel";
            LinearLayout wxpaypanel = rootView.findViewById(id);
            if (wxpaypanel == null) {
                break missingId;
            }

            id = R.id.year;
            missingId = "year";
            LinearLayout year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            id = R.id.yh;
            missingId = "yh";
            LinearLayout yh = rootView.findViewById(id);
            if (yh == null) {
                break missingId;
            }

            // Reached only when all 28 lookups returned non-null, so every field of the new
            // instance is set.
            return new ActivityCloudSpaceBinding((LinearLayout) rootView, alipay, alipaypanel,
                    appbar, close, currentVoice, done, forever, month, priceForever, priceMonth,
                    priceSithen, priceYear, rpbAqi, scroller, scrollerh, sithen, timeend, title,
                    titleForever, titleMonth, titleSithen, titleYear, toolbar, totalVoice, wxpay,
                    wxpaypanel, year, yh);
        }
        // The message carries the field name, not the numeric id; for example, a layout without
        // R.id.rpb_aqi yields Missing required view with ID: rpbAqi.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
