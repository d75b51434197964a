package com.solrinor.hlrecord.bean;

/**
 * VIP state of an account; endTime is the end date as the server writes it.
 */
public class VipInfo {

    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
