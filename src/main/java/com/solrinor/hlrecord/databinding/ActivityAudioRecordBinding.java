/*
 * Maps the views of the activity_audio_record layout to typed final fields; these include the
 * app's RecordWaveView, a Chronometer and two CardViews. Both inflate variants inflate the layout
 * and pass its root to bind. bind finds twenty-one views by ID in a fixed order and builds the
 * object only when all of them are present. The first null lookup stops the search and throws a
 * NullPointerException naming that field, so an instance holds no null view. The root has to be a
 * LinearLayout, since bind casts it to that class.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.widget.RecordWave.RecordWaveView;

/**
 * Only bind constructs this class, so all fields of an instance come from one view tree.
 */
public final class ActivityAudioRecordBinding implements ViewBinding {
  /**
   * The private root of the layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bit;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView hz;

  @NonNull
  public final ImageButton list;

  @NonNull
  public final TextView model;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final LinearLayout previewPanel;

  @NonNull
  public final CardView recordState;

  /**
   * Typed as the app's RecordWaveView, so the view with this ID must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final RecordWaveView recorderWaveView;

  @NonNull
  public final ImageButton recovery;

  @NonNull
  public final LinearLayout savePanel;

  @NonNull
  public final CardView state;

  @NonNull
  public final ImageButton stop;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecordState;

  /**
   * Assigns the arguments to the fields unchanged; bind calls it only after all twenty-one lookups
   * have returned non-null views.
   */
  private ActivityAudioRecordBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView bit, @NonNull TextView channel, @NonNull ImageButton close,
      @NonNull TextView des, @NonNull TextView filename, @NonNull TextView hz,
      @NonNull ImageButton list, @NonNull TextView model, @NonNull ImageView playPause,
      @NonNull LinearLayout previewPanel, @NonNull CardView recordState,
      @NonNull RecordWaveView recorderWaveView, @NonNull ImageButton recovery,
      @NonNull LinearLayout savePanel, @NonNull CardView state, @NonNull ImageButton stop,
      @NonNull Chronometer timer, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvRecordState) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bit = bit;
    this.channel = channel;
    this.close = close;
    this.des = des;
    this.filename = filename;
    this.hz = hz;
    this.list = list;
    this.model = model;
    this.playPause = playPause;
    this.previewPanel = previewPanel;
    this.recordState = recordState;
    this.recorderWaveView = recorderWaveView;
    this.recovery = recovery;
    this.savePanel = savePanel;
    this.state = state;
    this.stop = stop;
    this.timer = timer;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRecordState = tvRecordState;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which is the class bind cast the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not derived from a
   * container.
   */
  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs. The parent
    // only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_audio_record, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional attach, so a failure here leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, provided it is a LinearLayout and its subtree holds every
   * required ID.
   */
  @NonNull
  public static ActivityAudioRecordBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before the lookup and breaks on null, skipping the return. For
    // example, if hz is absent, appbar through filename are found and the exception message ends
    // in "hz".
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "bit";
      TextView bit = (TextView) rootView.findViewById(R.id.bit);
      if (bit == null) {
        break missingId;
      }

      missingId = "channel";
      TextView channel = (TextView) rootView.findViewById(R.id.channel);
      if (channel == null) {
        break missingId;
      }

      missingId = "close";
      ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "des";
      TextView des = (TextView) rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "filename";
      TextView filename = (TextView) rootView.findViewById(R.id.filename);
      if (filename == null) {
        break missingId;
      }

      missingId = "hz";
      TextView hz = (TextView) rootView.findViewById(R.id.hz);
      if (hz == null) {
        break missingId;
      }

      missingId = "list";
      ImageButton list = (ImageButton) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "model";
      TextView model = (TextView) rootView.findViewById(R.id.model);
      if (model == null) {
        break missingId;
      }

      missingId = "playPause";
      ImageView playPause = (ImageView) rootView.findViewById(R.id.play_pause);
      if (playPause == null) {
        break missingId;
      }

      missingId = "previewPanel";
      LinearLayout previewPanel = (LinearLayout) rootView.findViewById(R.id.preview_panel);
      if (previewPanel == null) {
        break missingId;
      }

      missingId = "recordState";
      // recordState and state are two separate CardViews, read from R.id.record_state and
      // R.id.state; missingId receives the field name, not the ID name.
      CardView recordState = (CardView) rootView.findViewById(R.id.record_state);
      if (recordState == null) {
        break missingId;
      }

      missingId = "recorderWaveView";
      RecordWaveView recorderWaveView = (RecordWaveView) rootView.findViewById(R.id.recorderWaveView);
      if (recorderWaveView == null) {
        break missingId;
      }

      missingId = "recovery";
      ImageButton recovery = (ImageButton) rootView.findViewById(R.id.recovery);
      if (recovery == null) {
        break missingId;
      }

      missingId = "savePanel";
      LinearLayout savePanel = (LinearLayout) rootView.findViewById(R.id.save_panel);
      if (savePanel == null) {
        break missingId;
      }

      missingId = "state";
      CardView state = (CardView) rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      missingId = "stop";
      ImageButton stop = (ImageButton) rootView.findViewById(R.id.stop);
      if (stop == null) {
        break missingId;
      }

      missingId = "timer";
      Chronometer timer = (Chronometer) rootView.findViewById(R.id.timer);
      if (timer == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvRecordState";
      TextView tvRecordState = (TextView) rootView.findViewById(R.id.tv_record_state);
      if (tvRecordState == null) {
        break missingId;
      }

      // All arguments are non-null here; the root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAudioRecordBinding((LinearLayout) rootView, appbar, bit, channel, close,
          des, filename, hz, list, model, playPause, previewPanel, recordState, recorderWaveView,
          recovery, savePanel, state, stop, timer, title, toolbar, tvRecordState);
    }
    // Reached only by a break, so the message always names the first field whose view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
