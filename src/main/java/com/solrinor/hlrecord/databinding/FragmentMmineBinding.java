/*
 * Wraps the view tree of the fragment_mmine layout so callers reach its thirty-three child views
 * through typed final fields instead of repeated lookups. The inflate overloads build the tree
 * from the layout resource and hand its root to bind. bind looks up each required child by ID in a
 * fixed order and passes them all to the private constructor. If any lookup comes back null, bind
 * throws at once and names the first missing field, so a returned instance never holds a null
 * view. The instance keeps no other state and exposes the root through getRoot.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the root through
 * getRoot; the typed child fields need this concrete class.
 */
public final class FragmentMmineBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to RelativeLayout; unlike the fields below it is not
   * looked up by ID, so bind only requires that it be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once from a non-null lookup in bind, so callers may
   * use them without null checks for the life of this instance.
   */
  @NonNull
  public final LinearLayout bottomfunction;

  @NonNull
  public final ImageView buy;

  @NonNull
  public final CardView cloud;

  @NonNull
  public final ImageView continues;

  @NonNull
  public final TextView currentSave;

  @NonNull
  public final TextView currentVoice;

  @NonNull
  public final LinearLayout custom;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final Button exit;

  @NonNull
  public final LinearLayout mineAboutUs;

  @NonNull
  public final LinearLayout mineConverthistory;

  @NonNull
  public final LinearLayout mineDeletenumber;

  @NonNull
  public final LinearLayout mineFeedback;

  @NonNull
  public final LinearLayout mineGetkf;

  @NonNull
  public final LinearLayout mineKf;

  @NonNull
  public final LinearLayout minePrivacy;

  @NonNull
  public final LinearLayout mineRecordhistory;

  @NonNull
  public final LinearLayout mineShare;

  @NonNull
  public final LinearLayout mineVersion;

  @NonNull
  public final ProgressBar progressSave;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout seekPanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalSave;

  @NonNull
  public final TextView totalVoice;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usertype;

  @NonNull
  public final LinearLayout vip;

  @NonNull
  public final ImageView vipbg;

  @NonNull
  public final RelativeLayout vippanel;

  @NonNull
  public final ImageView vipstate;

  @NonNull
  public final CardView voice;

  /**
   * Private, so the only way to get an instance is through bind, which has checked every argument
   * for null before the call. The argument order must match the call in bind exactly, because many
   * parameters share a type (LinearLayout, TextView) and a swap would still compile.
   */
  private FragmentMmineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomfunction, @NonNull ImageView buy, @NonNull CardView cloud,
      @NonNull ImageView continues, @NonNull TextView currentSave, @NonNull TextView currentVoice,
      @NonNull LinearLayout custom, @NonNull TextView endtime, @NonNull Button exit,
      @NonNull LinearLayout mineAboutUs, @NonNull LinearLayout mineConverthistory,
      @NonNull LinearLayout mineDeletenumber, @NonNull LinearLayout mineFeedback,
      @NonNull LinearLayout mineGetkf, @NonNull LinearLayout mineKf,
      @NonNull LinearLayout minePrivacy, @NonNull LinearLayout mineRecordhistory,
      @NonNull LinearLayout mineShare, @NonNull LinearLayout mineVersion,
      @NonNull ProgressBar progressSave, @NonNull ProgressBar progressVoice,
      @NonNull ScrollView scroller, @NonNull LinearLayout seekPanel, @NonNull TextView title,
      @NonNull TextView totalSave, @NonNull TextView totalVoice, @NonNull TextView username,
      @NonNull TextView usertype, @NonNull LinearLayout vip, @NonNull ImageView vipbg,
      @NonNull RelativeLayout vippanel, @NonNull ImageView vipstate, @NonNull CardView voice) {
    this.rootView = rootView;
    this.bottomfunction = bottomfunction;
    this.buy = buy;
    this.cloud = cloud;
    this.continues = continues;
    this.currentSave = currentSave;
    this.currentVoice = currentVoice;
    this.custom = custom;
    this.endtime = endtime;
    this.exit = exit;
    this.mineAboutUs = mineAboutUs;
    this.mineConverthistory = mineConverthistory;
    this.mineDeletenumber = mineDeletenumber;
    this.mineFeedback = mineFeedback;
    this.mineGetkf = mineGetkf;
    this.mineKf = mineKf;
    this.minePrivacy = minePrivacy;
    this.mineRecordhistory = mineRecordhistory;
    this.mineShare = mineShare;
    this.mineVersion = mineVersion;
    this.progressSave = progressSave;
    this.progressVoice = progressVoice;
    this.scroller = scroller;
    this.seekPanel = seekPanel;
    this.title = title;
    this.totalSave = totalSave;
    this.totalVoice = totalVoice;
    this.username = username;
    this.usertype = usertype;
    this.vip = vip;
    this.vipbg = vipbg;
    this.vippanel = vippanel;
    this.vipstate = vipstate;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so changes made through it show up in the live view
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentMmineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root's layout attributes are not turned
    // into LayoutParams and the view is not added anywhere; the caller must place it in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so inflate returns the
    // layout's own root rather than the parent, which the cast in bind needs. Attaching happens
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_mmine, parent, false);
    // A true attachToParent requires a non-null parent. The root is appended as the parent's last
    // child before bind runs, so if bind throws, the view stays attached although no binding is
    // returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and its generic result is cast to each
   * local's declared type. A view found under the right ID but of another class therefore raises
   * ClassCastException instead of the NullPointerException at the end.
   */
  @NonNull
  public static FragmentMmineBinding bind(@NonNull View rootView) {
    // Each missing view records its field name and leaves the block to throw.
    int id;
    // Read only on the throw path; every break assigns it first, which lets the throw compile
    // without an initial value.
    String missingName;
    // A break from this block skips every remaining lookup and the return, and lands on the throw;
    // control cannot fall out of the block normally because it ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first in this order is reported. Here that would be bottomfunction if it
      // were absent.
      id = R.id.bottomfunction;
      LinearLayout bottomfunction = rootView.findViewById(id);
      if (bottomfunction == null) {
        missingName = "bottomfunction";
        break missingId;
      }

      id = R.id.buy;
      ImageView buy = rootView.findViewById(id);
      if (buy == null) {
        missingName = "buy";
        break missingId;
      }

      id = R.id.cloud;
      CardView cloud = rootView.findViewById(id);
      if (cloud == null) {
        missingName = "cloud";
        break missingId;
      }

      id = R.id.continues;
      ImageView continues = rootView.findViewById(id);
      if (continues == null) {
        missingName = "continues";
        break missingId;
      }

      id = R.id.currentSave;
      TextView currentSave = rootView.findViewById(id);
      if (currentSave == null) {
        missingName = "currentSave";
        break missingId;
      }

      id = R.id.currentVoice;
      TextView currentVoice = rootView.findViewById(id);
      if (currentVoice == null) {
        missingName = "currentVoice";
        break missingId;
      }

      id = R.id.custom;
      LinearLayout custom = rootView.findViewById(id);
      if (custom == null) {
        missingName = "custom";
        break missingId;
      }

      id = R.id.endtime;
      TextView endtime = rootView.findViewById(id);
      if (endtime == null) {
        missingName = "endtime";
        break missingId;
      }

      id = R.id.exit;
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        missingName = "exit";
        break missingId;
      }

      // missingName holds the field's camel-case name, not the resource ID, so a missing
      // R.id.mine_about_us is reported as "mineAboutUs"; map the name back to the layout ID
      // through the lookup line here.
      id = R.id.mine_about_us;
      LinearLayout mineAboutUs = rootView.findViewById(id);
      if (mineAboutUs == null) {
        missingName = "mineAboutUs";
        break missingId;
      }

      id = R.id.mine_converthistory;
      LinearLayout mineConverthistory = rootView.findViewById(id);
      if (mineConverthistory == null) {
        missingName = "mineConverthistory";
        break missingId;
      }

      id = R.id.mine_deletenumber;
      LinearLayout mineDeletenumber = rootView.findViewById(id);
      if (mineDeletenumber == null) {
        missingName = "mineDeletenumber";
        break missingId;
      }

      id = R.id.mine_feedback;
      LinearLayout mineFeedback = rootView.findViewById(id);
      if (mineFeedback == null) {
        missingName = "mineFeedback";
        break missingId;
      }

      id = R.id.mine_getkf;
      LinearLayout mineGetkf = rootView.findViewById(id);
      if (mineGetkf == null) {
        missingName = "mineGetkf";
        break missingId;
      }

      id = R.id.mine_kf;
      LinearLayout mineKf = rootView.findViewById(id);
      if (mineKf == null) {
        missingName = "mineKf";
        break missingId;
      }

      id = R.id.mine_privacy;
      LinearLayout minePrivacy = rootView.findViewById(id);
      if (minePrivacy == null) {
        missingName = "minePrivacy";
        break missingId;
      }

      id = R.id.mine_recordhistory;
      LinearLayout mineRecordhistory = rootView.findViewById(id);
      if (mineRecordhistory == null) {
        missingName = "mineRecordhistory";
        break missingId;
      }

      id = R.id.mine_share;
      LinearLayout mineShare = rootView.findViewById(id);
      if (mineShare == null) {
        missingName = "mineShare";
        break missingId;
      }

      id = R.id.mine_version;
      LinearLayout mineVersion = rootView.findViewById(id);
      if (mineVersion == null) {
        missingName = "mineVersion";
        break missingId;
      }

      // progressSave comes from the ID progress_save, while progressVoice just below uses the
      // unchanged ID progressVoice, so both naming styles exist in one layout; renaming either ID
      // means changing its line here.
      id = R.id.progress_save;
      ProgressBar progressSave = rootView.findViewById(id);
      if (progressSave == null) {
        missingName = "progressSave";
        break missingId;
      }

      id = R.id.progressVoice;
      ProgressBar progressVoice = rootView.findViewById(id);
      if (progressVoice == null) {
        missingName = "progressVoice";
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
        missingName = "scroller";
        break missingId;
      }

      id = R.id.seek_panel;
      LinearLayout seekPanel = rootView.findViewById(id);
      if (seekPanel == null) {
        missingName = "seekPanel";
        break missingId;
      }

      // findViewById searches only below rootView, so the same title ID used in another layout
      // does not clash with this lookup unless that layout sits inside this tree.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingName = "title";
        break missingId;
      }

      id = R.id.totalSave;
      TextView totalSave = rootView.findViewById(id);
      if (totalSave == null) {
        missingName = "totalSave";
        break missingId;
      }

      id = R.id.totalVoice;
      TextView totalVoice = rootView.findViewById(id);
      if (totalVoice == null) {
        missingName = "totalVoice";
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        missingName = "username";
        break missingId;
      }

      id = R.id.usertype;
      TextView usertype = rootView.findViewById(id);
      if (usertype == null) {
        missingName = "usertype";
        break missingId;
      }

      id = R.id.vip;
      LinearLayout vip = rootView.findViewById(id);
      if (vip == null) {
        missingName = "vip";
        break missingId;
      }

      id = R.id.vipbg;
      ImageView vipbg = rootView.findViewById(id);
      if (vipbg == null) {
        missingName = "vipbg";
        break missingId;
      }

      id = R.id.vippanel;
      RelativeLayout vippanel = rootView.findViewById(id);
      if (vippanel == null) {
        missingName = "vippanel";
        break missingId;
      }

      id = R.id.vipstate;
      ImageView vipstate = rootView.findViewById(id);
      if (vipstate == null) {
        missingName = "vipstate";
        break missingId;
      }

      id = R.id.voice;
      CardView voice = rootView.findViewById(id);
      if (voice == null) {
        missingName = "voice";
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException, and that happens only after all thirty-three lookups have succeeded.
      return new FragmentMmineBinding((RelativeLayout) rootView, bottomfunction, buy, cloud,
          continues, currentSave, currentVoice, custom, endtime, exit, mineAboutUs,
          mineConverthistory, mineDeletenumber, mineFeedback, mineGetkf, mineKf, minePrivacy,
          mineRecordhistory, mineShare, mineVersion, progressSave, progressVoice, scroller, seekPanel,
          title, totalSave, totalVoice, username, usertype, vip, vipbg, vippanel, vipstate, voice);
    }
    // Reached only through a break, and nothing is constructed. For example, a layout without the
    // buy ImageView fails with "Missing required view with ID: buy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
