// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// the settings of an export. Encode formats are FFmpeg codec ids: 86017 mp3, 65536 16-bit PCM
// WAV, 86028 flac (the stand-in writes WAV data for all of them, see HuaweiAudioEditor).
package com.huawei.hms.audioeditor.sdk.bean;

public class HAEAudioProperty {
    private int encodeFormat = 65536;
    private int sampleRate = 44100;
    private int channels = 2;

    public void setEncodeFormat(int encodeFormat) {
        this.encodeFormat = encodeFormat;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public int getEncodeFormat() {
        return encodeFormat;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }
}
