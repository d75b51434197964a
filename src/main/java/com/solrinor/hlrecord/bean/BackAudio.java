package com.solrinor.hlrecord.bean;

import java.util.List;

/**
 * Groups lists of Song values under ten named fields, each with its own getter and setter. The
 * class stores the list references it is given and returns them as they are, with no copying,
 * merging or filtering.
 */
public class BackAudio {


    /**
     * Null until set, so callers must check each list before iterating it; an empty list and a
     * missing one are different states here.
     */
    private List<Song> comfort;



    private List<Song> explain;
    private List<Song> gudian;
    private List<Song> happy;
    private List<Song> kp;
    private List<Song> laugh;
    private List<Song> momentum;
    private List<Song> smooth;
    private List<Song> travel;
    /**
     * This is the last of the ten lists. Nothing iterates the lists generically, so a new group
     * needs its own field, getter and setter.
     */
    private List<Song> vlogcut;

    public List<Song> getComfort() {
        return comfort;
    }

    /**
     * Stores the caller's own list reference, so later changes made to that list through other
     * references also show up through getComfort.
     */
    public void setComfort(List<Song> comfort) {
        this.comfort = comfort;
    }



    public List<Song> getExplain() {
        return explain;
    }

    public void setExplain(List<Song> explain) {
        this.explain = explain;
    }

    public List<Song> getGudian() {
        return gudian;
    }

    public void setGudian(List<Song> gudian) {
        this.gudian = gudian;
    }

    public List<Song> getHappy() {
        return happy;
    }

    public void setHappy(List<Song> happy) {
        this.happy = happy;
    }

    public List<Song> getKp() {
        return kp;
    }

    public void setKp(List<Song> kp) {
        this.kp = kp;
    }

    public List<Song> getLaugh() {
        return laugh;
    }

    public void setLaugh(List<Song> laugh) {
        this.laugh = laugh;
    }

    public List<Song> getMomentum() {
        return momentum;
    }

    public void setMomentum(List<Song> momentum) {
        this.momentum = momentum;
    }

    public List<Song> getSmooth() {
        return smooth;
    }

    public void setSmooth(List<Song> smooth) {
        this.smooth = smooth;
    }

    public List<Song> getTravel() {
        return travel;
    }

    public void setTravel(List<Song> travel) {
        this.travel = travel;
    }

    public List<Song> getVlogcut() {
        return vlogcut;
    }

    public void setVlogcut(List<Song> vlogcut) {
        this.vlogcut = vlogcut;
    }
}
