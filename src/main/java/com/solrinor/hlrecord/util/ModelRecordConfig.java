/*
 * Builds recorder settings for a named recording mode. Every mode writes WAV files into the record
 * folder, and the switch picks the encoding, channel layout and sample rate. Four fixed mode
 * strings map to fixed presets, and the fifth reads its choices from saved boolean preferences. A
 * mode that matches no case keeps the RecordConfig defaults for all three settings.
 */
package com.solrinor.hlrecord.util;

import android.media.AudioFormat;

import com.SharedPreferencesUtil;
import com.zlw.main.recorderlib.recorder.RecordConfig;

public class ModelRecordConfig {
    public static RecordConfig getConfig(String mode) {
        RecordConfig recordConfig = new RecordConfig();
        //设置保存路径
        recordConfig.setRecordDir(FileUtil.getRecord());
        // Folder and format are set before the switch, so every mode, including an unmatched one,
        // shares them.
        recordConfig.setFormat(RecordConfig.RecordFormat.WAV);
        // Switching on a String throws NullPointerException when mode is null, so callers must
        // pass a non-null name.
        switch (mode) {
            // First preset: 16-bit mono at 48000 Hz; the next three are stereo 44100, mono 44100
            // and stereo 48000.
            case "\u6807\u51c6\u5f55\u97f3":
                recordConfig.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
                recordConfig.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
                recordConfig.setSampleRate(48000);
                break;
            case "\u97f3\u4e50\u5f55\u97f3":
                recordConfig.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
                recordConfig.setChannelConfig(AudioFormat.CHANNEL_IN_STEREO);
                recordConfig.setSampleRate(44100);
                break;
            case "\u4f1a\u8bae\u5f55\u97f3":
                recordConfig.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
                recordConfig.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
                recordConfig.setSampleRate(44100);
                break;
            case "\u53d6\u8bc1\u5f55\u97f3":
                recordConfig.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
                recordConfig.setChannelConfig(AudioFormat.CHANNEL_IN_STEREO);
                recordConfig.setSampleRate(48000);
                break;
            case "\u81ea\u5b9a\u5f55\u97f3":
                // The flags are tested in order with no else, so a later true flag overrides an
                // earlier one. With "ebit" and "sbit" both true, the encoding ends up 16-bit. With
                // "three", "forone" and "foreight" all true, the rate ends at 48000. A setting
                // whose flags are all false keeps the RecordConfig default.
                if (SharedPreferencesUtil.getBoolean("ebit", false)) {
                    recordConfig.setEncodingConfig(AudioFormat.ENCODING_PCM_8BIT);
                }
                if (SharedPreferencesUtil.getBoolean("sbit", false)) {
                    recordConfig.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
                }
                if (SharedPreferencesUtil.getBoolean("single", false)) {
                    recordConfig.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
                }
                if (SharedPreferencesUtil.getBoolean("double", false)) {
                    recordConfig.setChannelConfig(AudioFormat.CHANNEL_IN_STEREO);
                }
                if (SharedPreferencesUtil.getBoolean("three", false)) {
                    recordConfig.setSampleRate(32000);
                }
                if (SharedPreferencesUtil.getBoolean("forone", false)) {
                    recordConfig.setSampleRate(44100);
                }
                if (SharedPreferencesUtil.getBoolean("foreight", false)) {
                    recordConfig.setSampleRate(48000);
                }
                break;
        }
        return recordConfig;
    }
}
