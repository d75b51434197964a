/*
 * Wraps an inflated R.layout.activity_audio_export view tree and holds typed, non-null references
 * to nineteen of its child views and to the root ConstraintLayout, so callers read fields instead
 * of calling findViewById themselves. Callers get an instance in one of two ways. They can call
 * inflate, which inflates the layout, optionally attaches it to a parent and hands the root to
 * bind. Or they can call bind directly on a root that is already inflated. bind looks up every id
 * in a fixed order and either builds the object through the private constructor or throws on the
 * first id it cannot find, so a returned binding never holds a null view.
 */
package com.solrinor.hlrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;

public final class ActivityAudioExportBinding implements ViewBinding {
    /**
     * Every public view field is final and is set only by the private constructor, which bind
     * calls after checking each lookup for null, so all of them are non-null for the life of the
     * binding.
     */
    public final TextView audioFormatAudioExportFragment;
    public final RadioButton audioFormatRadioButton1AudioExportFragment;
    public final RadioButton audioFormatRadioButton2AudioExportFragment;
    public final RadioButton audioFormatRadioButton3AudioExportFragment;
    public final RadioButton audioFormatRadioButton4AudioExportFragment;
    public final RadioGroup audioFormatRadioGroupAudioExportFragment;
    public final TextView audioNameAudioExportFragment;
    public final EditText audioNameDetailAudioExportFragment;
    public final TextView audioRateAudioExportFragment;
    /**
     * Both rate buttons and their group are separate lookups; bind does not check that the buttons
     * are children of the group, only that each id exists somewhere under the root.
     */
    public final RadioButton audioRateRadioButton44100;
    public final RadioButton audioRateRadioButton48000;
    public final RadioGroup audioRateRadioGroup;
    public final ImageView backAudioExport;
    public final ConstraintLayout constraintLayoutAudioExport;
    public final TextView endTimePlayAudioExport;
    public final ImageView imageStatusPlayAudioExport;
    /**
     * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout, not a view found by id.
     */
    private final ConstraintLayout rootView;
    public final TextView saveAudioExportFragment;
    public final SeekBar seekBarAudioExport;
    public final TextView startTimePlayAudioExport;

    /**
     * Stores the arguments without checking them; the null checks live in bind, which is the only
     * caller, so the constructor relies on bind having already rejected any missing view.
     */
    private ActivityAudioExportBinding(ConstraintLayout rootView, TextView audioFormatAudioExportFragment, RadioButton audioFormatRadioButton1AudioExportFragment, RadioButton audioFormatRadioButton2AudioExportFragment, RadioButton audioFormatRadioButton3AudioExportFragment, RadioButton audioFormatRadioButton4AudioExportFragment, RadioGroup audioFormatRadioGroupAudioExportFragment, TextView audioNameAudioExportFragment, EditText audioNameDetailAudioExportFragment, TextView audioRateAudioExportFragment, RadioButton audioRateRadioButton44100, RadioButton audioRateRadioButton48000, RadioGroup audioRateRadioGroup, ImageView backAudioExport, ConstraintLayout constraintLayoutAudioExport, TextView endTimePlayAudioExport, ImageView imageStatusPlayAudioExport, TextView saveAudioExportFragment, SeekBar seekBarAudioExport, TextView startTimePlayAudioExport) {
        this.rootView = rootView;
        this.audioFormatAudioExportFragment = audioFormatAudioExportFragment;
        this.audioFormatRadioButton1AudioExportFragment = audioFormatRadioButton1AudioExportFragment;
        this.audioFormatRadioButton2AudioExportFragment = audioFormatRadioButton2AudioExportFragment;
        this.audioFormatRadioButton3AudioExportFragment = audioFormatRadioButton3AudioExportFragment;
        this.audioFormatRadioButton4AudioExportFragment = audioFormatRadioButton4AudioExportFragment;
        this.audioFormatRadioGroupAudioExportFragment = audioFormatRadioGroupAudioExportFragment;
        this.audioNameAudioExportFragment = audioNameAudioExportFragment;
        this.audioNameDetailAudioExportFragment = audioNameDetailAudioExportFragment;
        this.audioRateAudioExportFragment = audioRateAudioExportFragment;
        this.audioRateRadioButton44100 = audioRateRadioButton44100;
        this.audioRateRadioButton48000 = audioRateRadioButton48000;
        this.audioRateRadioGroup = audioRateRadioGroup;
        this.backAudioExport = backAudioExport;
        this.constraintLayoutAudioExport = constraintLayoutAudioExport;
        this.endTimePlayAudioExport = endTimePlayAudioExport;
        this.imageStatusPlayAudioExport = imageStatusPlayAudioExport;
        this.saveAudioExportFragment = saveAudioExportFragment;
        this.seekBarAudioExport = seekBarAudioExport;
        this.startTimePlayAudioExport = startTimePlayAudioExport;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the
     * concrete root type without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and no attachment; with no parent the inflater cannot build
     * layout params for the root, so the root's own layout_* attributes are ignored.
     */
    public static ActivityAudioExportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAudioExportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when a parent is given: the parent still supplies
        // layout params for the root, and attaching is done by hand below so that inflate returns
        // the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_audio_export, parent, false);
        // If attachToParent is true the parent must be non-null, otherwise parent.addView throws
        // NullPointerException; with false, a null parent is accepted, as the one-argument
        // overload relies on.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so a missing view is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere, but rootView must be a ConstraintLayout or the
     * cast at the end throws ClassCastException, and each view found must match its declared type
     * or its own cast throws the same.
     */
    public static ActivityAudioExportBinding bind(View rootView) {
        // Holds the field name of the first view that was not found; each else branch sets it, and
        // control falls through to the single throw at the end.
        String missingId;
        // Lookups run strictly in this order and each nested block proceeds only when the previous
        // one found its view, so if several ids are absent, only the first in this order is named
        // in the exception.
        TextView audioFormatAudioExportFragment = (TextView) rootView.findViewById(R.id.audio_format_audio_export_fragment);
        if (audioFormatAudioExportFragment != null) {
            RadioButton audioFormatRadioButton1AudioExportFragment = (RadioButton) rootView.findViewById(R.id.audio_format_radio_button_1_audio_export_fragment);
            if (audioFormatRadioButton1AudioExportFragment != null) {
                RadioButton audioFormatRadioButton2AudioExportFragment = (RadioButton) rootView.findViewById(R.id.audio_format_radio_button_2_audio_export_fragment);
                if (audioFormatRadioButton2AudioExportFragment != null) {
                    RadioButton audioFormatRadioButton3AudioExportFragment = (RadioButton) rootView.findViewById(R.id.audio_format_radio_button_3_audio_export_fragment);
                    if (audioFormatRadioButton3AudioExportFragment != null) {
                        RadioButton audioFormatRadioButton4AudioExportFragment = (RadioButton) rootView.findViewById(R.id.audio_format_radio_button_4_audio_export_fragment);
                        if (audioFormatRadioButton4AudioExportFragment != null) {
                            RadioGroup audioFormatRadioGroupAudioExportFragment = (RadioGroup) rootView.findViewById(R.id.audio_format_radio_group_audio_export_fragment);
                            if (audioFormatRadioGroupAudioExportFragment != null) {
                                TextView audioNameAudioExportFragment = (TextView) rootView.findViewById(R.id.audio_name_audio_export_fragment);
                                if (audioNameAudioExportFragment != null) {
                                    EditText audioNameDetailAudioExportFragment = (EditText) rootView.findViewById(R.id.audio_name_detail_audio_export_fragment);
                                    if (audioNameDetailAudioExportFragment != null) {
                                        TextView audioRateAudioExportFragment = (TextView) rootView.findViewById(R.id.audio_rate_audio_export_fragment);
                                        if (audioRateAudioExportFragment != null) {
                                            RadioButton audioRateRadioButton44100 = (RadioButton) rootView.findViewById(R.id.audio_rate_radio_button_44100);
                                            if (audioRateRadioButton44100 != null) {
                                                RadioButton audioRateRadioButton48000 = (RadioButton) rootView.findViewById(R.id.audio_rate_radio_button_48000);
                                                if (audioRateRadioButton48000 != null) {
                                                    RadioGroup audioRateRadioGroup = (RadioGroup) rootView.findViewById(R.id.audio_rate_radio_group);
                                                    if (audioRateRadioGroup != null) {
                                                        ImageView backAudioExport = (ImageView) rootView.findViewById(R.id.back_audio_export);
                                                        if (backAudioExport != null) {
                                                            // This ConstraintLayout is found by id inside the
                                                            // tree and is kept apart from rootView, which comes
                                                            // from the bind argument rather than a lookup.
                                                            ConstraintLayout constraintLayoutAudioExport = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout_audio_export);
                                                            if (constraintLayoutAudioExport != null) {
                                                                TextView endTimePlayAudioExport = (TextView) rootView.findViewById(R.id.end_time_play_audio_export);
                                                                if (endTimePlayAudioExport != null) {
                                                                    ImageView imageStatusPlayAudioExport = (ImageView) rootView.findViewById(R.id.image_status_play_audio_export);
                                                                    if (imageStatusPlayAudioExport != null) {
                                                                        TextView saveAudioExportFragment = (TextView) rootView.findViewById(R.id.save_audio_export_fragment);
                                                                        if (saveAudioExportFragment != null) {
                                                                            SeekBar seekBarAudioExport = (SeekBar) rootView.findViewById(R.id.seek_bar_audio_export);
                                                                            if (seekBarAudioExport != null) {
                                                                                TextView startTimePlayAudioExport = (TextView) rootView.findViewById(R.id.start_time_play_audio_export);
                                                                                if (startTimePlayAudioExport != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null. The argument order must match the
                                                                                    // constructor's parameter list exactly, since
                                                                                    // several arguments share a type and a swap would
                                                                                    // compile but wire the wrong view to a field.
                                                                                    return new ActivityAudioExportBinding((ConstraintLayout) rootView, audioFormatAudioExportFragment, audioFormatRadioButton1AudioExportFragment, audioFormatRadioButton2AudioExportFragment, audioFormatRadioButton3AudioExportFragment, audioFormatRadioButton4AudioExportFragment, audioFormatRadioGroupAudioExportFragment, audioNameAudioExportFragment, audioNameDetailAudioExportFragment, audioRateAudioExportFragment, audioRateRadioButton44100, audioRateRadioButton48000, audioRateRadioGroup, backAudioExport, constraintLayoutAudioExport, endTimePlayAudioExport, imageStatusPlayAudioExport, saveAudioExportFragment, seekBarAudioExport, startTimePlayAudioExport);
                                                                                }
                                                                                // Reached when every lookup but the last succeeded.
                                                                                // The message uses the Java field name, not the
                                                                                // resource id, so the exception reads 'Missing
                                                                                // required view with ID: startTimePlayAudioExport'
                                                                                // although the layout id is
                                                                                // start_time_play_audio_export.
                                                                                missingId = "startTimePlayAudioExport";
                                                                            } else {
                                                                                missingId = "seekBarAudioExport";
                                                                            }
                                                                        } else {
                                                                            missingId = "saveAudioExportFragment";
                                                                        }
                                                                    } else {
                                                                        missingId = "imageStatusPlayAudioExport";
                                                                    }
                                                                } else {
                                                                    missingId = "endTimePlayAudioExport";
                                                                }
                                                            } else {
                                                                missingId = "constraintLayoutAudioExport";
                                                            }
                                                        } else {
                                                            missingId = "backAudioExport";
                                                        }
                                                    } else {
                                                        missingId = "audioRateRadioGroup";
                                                    }
                                                } else {
                                                    missingId = "audioRateRadioButton48000";
                                                }
                                            } else {
                                                missingId = "audioRateRadioButton44100";
                                            }
                                        } else {
                                            missingId = "audioRateAudioExportFragment";
                                        }
                                    } else {
                                        missingId = "audioNameDetailAudioExportFragment";
                                    }
                                } else {
                                    missingId = "audioNameAudioExportFragment";
                                }
                            } else {
                                missingId = "audioFormatRadioGroupAudioExportFragment";
                            }
                        } else {
                            missingId = "audioFormatRadioButton4AudioExportFragment";
                        }
                    } else {
                        missingId = "audioFormatRadioButton3AudioExportFragment";
                    }
                } else {
                    missingId = "audioFormatRadioButton2AudioExportFragment";
                }
            } else {
                missingId = "audioFormatRadioButton1AudioExportFragment";
            }
        } else {
            missingId = "audioFormatAudioExportFragment";
        }
        // NullPointerException is thrown rather than null returned, so inflate and bind either
        // succeed completely or fail; for example, a layout lacking the seek bar throws 'Missing
        // required view with ID: seekBarAudioExport' after every earlier view was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
