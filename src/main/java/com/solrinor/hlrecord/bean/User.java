package com.solrinor.hlrecord.bean;

/**
 * Carries a user's counters and account strings as mutable fields with plain getters and setters.
 * It has the same six long counters and several of the same strings as LoginReturn, plus sms,
 * smstoken, authorities, enable and create_at. The two classes share no supertype and nothing here
 * converts between them, so any copy from one to the other has to go field by field.
 */
public class User {

    /**
     * These counters default to 0 and are never compared or combined inside the class.
     */
    private long callLimit;
    private long  useCall;
    private long voiceLimit;
    private long useVoice;
    private long spaceLimit;
    private long useSpace;

    public long getCallLimit() {
        return callLimit;
    }

    public void setCallLimit(long callLimit) {
        this.callLimit = callLimit;
    }

    public long getUseCall() {
        return useCall;
    }

    public void setUseCall(long useCall) {
        this.useCall = useCall;
    }

    public long getVoiceLimit() {
        return voiceLimit;
    }

    public void setVoiceLimit(long voiceLimit) {
        this.voiceLimit = voiceLimit;
    }

    public long getUseVoice() {
        return useVoice;
    }

    public void setUseVoice(long useVoice) {
        this.useVoice = useVoice;
    }

    public long getSpaceLimit() {
        return spaceLimit;
    }

    public void setSpaceLimit(long spaceLimit) {
        this.spaceLimit = spaceLimit;
    }

    public long getUseSpace() {
        return useSpace;
    }

    public void setUseSpace(long useSpace) {
        this.useSpace = useSpace;
    }

    /**
     * Declared after the counter accessors, which Java allows because field order does not affect
     * access. Each of these strings is null until its setter runs.
     */
    private String username;
    private String phone;
    private String sms;
    /**
     * token and smstoken are separate fields, and setting one leaves the other unchanged.
     */
    private String token;
    private String smstoken;
    private String userType;
    private String userVipUni;
    private String authorities;
    /**
     * An int that defaults to 0 when never set; the class gives no meaning to particular values.
     */
    private int enable;
    /**
     * Kept as a plain string with no format check.
     */
    private String create_at;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSmstoken() {
        return smstoken;
    }

    public void setSmstoken(String smstoken) {
        this.smstoken = smstoken;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserVipUni() {
        return userVipUni;
    }

    public void setUserVipUni(String userVipUni) {
        this.userVipUni = userVipUni;
    }

    public String getAuthorities() {
        return authorities;
    }

    public void setAuthorities(String authorities) {
        this.authorities = authorities;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }
}
