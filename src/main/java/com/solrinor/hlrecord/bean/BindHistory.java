package com.solrinor.hlrecord.bean;

/**
 * One binding of a call: secertNo is the virtual number to dial, callid the call it became.
 */
public class BindHistory {

    private String uid;
    private String secertNo;
    private String callid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSecertNo() {
        return secertNo;
    }

    public void setSecertNo(String secertNo) {
        this.secertNo = secertNo;
    }

    public String getCallid() {
        return callid;
    }

    public void setCallid(String callid) {
        this.callid = callid;
    }
}
