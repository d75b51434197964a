package com.solrinor.hlrecord.bean;

/**
 * One recording mode shown on the record page: picture resource, title, description and its channel,
 * sample rate and bit depth texts.
 */
public class Maction {

    private int res;
    private String title;
    private String des;
    private String channel;
    private String hz;
    private String bit;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getHz() {
        return hz;
    }

    public void setHz(String hz) {
        this.hz = hz;
    }

    public String getBit() {
        return bit;
    }

    public void setBit(String bit) {
        this.bit = bit;
    }
}
