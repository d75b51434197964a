package com.solrinor.hlrecord.bean;

import java.util.List;

/**
 * Holds six separately named lists of Reader values, each with a getter and setter that store and
 * return the caller's list reference without copying it.
 */
public class SupportReader {

    /**
     * Every list is null until set, so a caller iterating one must guard against null as well as
     * against an empty list.
     */
    private List<Reader> womanList ;
    private List<Reader> manList;
    private List<Reader> childList;
    /**
     * englistList keeps this spelling in getEnglistList and setEnglistList, so callers must use
     * those exact names.
     */
    private List<Reader> englistList ;
    private List<Reader> localList ;
    private List<Reader> otherList ;

    public List<Reader> getWomanList() {
        return womanList;
    }

    public void setWomanList(List<Reader> womanList) {
        this.womanList = womanList;
    }

    public List<Reader> getManList() {
        return manList;
    }

    public void setManList(List<Reader> manList) {
        this.manList = manList;
    }

    public List<Reader> getChildList() {
        return childList;
    }

    public void setChildList(List<Reader> childList) {
        this.childList = childList;
    }

    public List<Reader> getEnglistList() {
        return englistList;
    }

    public void setEnglistList(List<Reader> englistList) {
        this.englistList = englistList;
    }

    public List<Reader> getLocalList() {
        return localList;
    }

    public void setLocalList(List<Reader> localList) {
        this.localList = localList;
    }

    public List<Reader> getOtherList() {
        return otherList;
    }

    public void setOtherList(List<Reader> otherList) {
        this.otherList = otherList;
    }
}
