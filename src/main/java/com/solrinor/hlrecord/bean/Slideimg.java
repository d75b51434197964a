package com.solrinor.hlrecord.bean;

/**
 * One banner picture (a resource id) of a slider.
 */
public class Slideimg {

    private int id;
    private int resid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }
}
