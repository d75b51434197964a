/*
 * Holds typed references to the views of the fragment_mtool layout, so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the view tree and
 * can add it to a parent, or from bind when the tree already exists. Both paths end in bind, which
 * looks up sixteen views by ID under the root and passes them, with the root, to the private
 * constructor. A missing view stops binding with a NullPointerException naming it, so every field
 * of a returned instance is set.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;

public final class FragmentMtoolBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. bind casts it to ScrollView, so the layout's
   * top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager pager;

  /**
   * A ScrollView found by its own ID and held apart from the root ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout slideDots;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolAddbackground;

  @NonNull
  public final LinearLayout toolAudiocut;

  @NonNull
  public final LinearLayout toolAudiojz;

  @NonNull
  public final RelativeLayout toolCallrecord;

  @NonNull
  public final RelativeLayout toolDelivier;

  @NonNull
  public final LinearLayout toolGetaudio;

  @NonNull
  public final RelativeLayout toolNtransfertext;

  @NonNull
  public final RelativeLayout toolTexttoaudio;

  @NonNull
  public final LinearLayout toolTransfertext;

  @NonNull
  public final LinearLayout toolTranslate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given and checks none of them.
   */
  private FragmentMtoolBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appbar,
      @NonNull ViewPager pager, @NonNull ScrollView scroller, @NonNull LinearLayout slideDots,
      @NonNull TextView title, @NonNull RelativeLayout toolAddbackground,
      @NonNull LinearLayout toolAudiocut, @NonNull LinearLayout toolAudiojz,
      @NonNull RelativeLayout toolCallrecord, @NonNull RelativeLayout toolDelivier,
      @NonNull LinearLayout toolGetaudio, @NonNull RelativeLayout toolNtransfertext,
      @NonNull RelativeLayout toolTexttoaudio, @NonNull LinearLayout toolTransfertext,
      @NonNull LinearLayout toolTranslate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pager = pager;
    this.scroller = scroller;
    this.slideDots = slideDots;
    this.title = title;
    this.toolAddbackground = toolAddbackground;
    this.toolAudiocut = toolAudiocut;
    this.toolAudiojz = toolAudiojz;
    this.toolCallrecord = toolCallrecord;
    this.toolDelivier = toolDelivier;
    this.toolGetaudio = toolGetaudio;
    this.toolNtransfertext = toolNtransfertext;
    this.toolTexttoaudio = toolTexttoaudio;
    this.toolTransfertext = toolTransfertext;
    this.toolTranslate = toolTranslate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type is narrowed to ScrollView, so callers can use scrolling methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentMtoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root therefore gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, because inflating with attach set to true returns the parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_mtool, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run against the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMtoolBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up. When a lookup returns null, break leaves the
    // labeled block with this name still set, and the throw at the end puts it in the message.
    String missingId;
    missingId: {
      missingId = "appbar";
      // findViewById searches the root and its descendants. The cast runs before the null check,
      // so a view with this ID but of another class throws ClassCastException instead of the
      // missing-view error.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. If both pager and title were
      // missing, the message would name only "pager".
      missingId = "pager";
      ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      missingId = "scroller";
      ScrollView scroller = (ScrollView) rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingId;
      }

      missingId = "slideDots";
      LinearLayout slideDots = (LinearLayout) rootView.findViewById(R.id.slide_dots);
      if (slideDots == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolAddbackground";
      RelativeLayout toolAddbackground = (RelativeLayout) rootView.findViewById(R.id.tool_addbackground);
      if (toolAddbackground == null) {
        break missingId;
      }

      missingId = "toolAudiocut";
      LinearLayout toolAudiocut = (LinearLayout) rootView.findViewById(R.id.tool_audiocut);
      if (toolAudiocut == null) {
        break missingId;
      }

      missingId = "toolAudiojz";
      LinearLayout toolAudiojz = (LinearLayout) rootView.findViewById(R.id.tool_audiojz);
      if (toolAudiojz == null) {
        break missingId;
      }

      missingId = "toolCallrecord";
      RelativeLayout toolCallrecord = (RelativeLayout) rootView.findViewById(R.id.tool_callrecord);
      if (toolCallrecord == null) {
        break missingId;
      }

      missingId = "toolDelivier";
      RelativeLayout toolDelivier = (RelativeLayout) rootView.findViewById(R.id.tool_delivier);
      if (toolDelivier == null) {
        break missingId;
      }

      missingId = "toolGetaudio";
      LinearLayout toolGetaudio = (LinearLayout) rootView.findViewById(R.id.tool_getaudio);
      if (toolGetaudio == null) {
        break missingId;
      }

      missingId = "toolNtransfertext";
      RelativeLayout toolNtransfertext = (RelativeLayout) rootView.findViewById(R.id.tool_ntransfertext);
      if (toolNtransfertext == null) {
        break missingId;
      }

      missingId = "toolTexttoaudio";
      RelativeLayout toolTexttoaudio = (RelativeLayout) rootView.findViewById(R.id.tool_texttoaudio);
      if (toolTexttoaudio == null) {
        break missingId;
      }

      missingId = "toolTransfertext";
      LinearLayout toolTransfertext = (LinearLayout) rootView.findViewById(R.id.tool_transfertext);
      if (toolTransfertext == null) {
        break missingId;
      }

      missingId = "toolTranslate";
      LinearLayout toolTranslate = (LinearLayout) rootView.findViewById(R.id.tool_translate);
      if (toolTranslate == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root itself is cast to ScrollView here,
      // so binding a root of another type fails at this point.
      return new FragmentMtoolBinding((ScrollView) rootView, appbar, pager, scroller, slideDots,
          title, toolAddbackground, toolAudiocut, toolAudiojz, toolCallrecord, toolDelivier,
          toolGetaudio, toolNtransfertext, toolTexttoaudio, toolTransfertext, toolTranslate,
          toolbar);
    }
    // The message uses the field-style name, not the resource name. For example, a missing
    // slide_dots view is reported as "Missing required view with ID: slideDots".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
