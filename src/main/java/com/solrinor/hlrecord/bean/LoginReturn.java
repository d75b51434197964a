package com.solrinor.hlrecord.bean;

/**
 * Holds account values as mutable fields with getters and setters: six long counters in three
 * limit and use pairs, then five strings including a token. No method compares or combines the
 * pairs, so checks such as whether use has reached a limit happen outside this class.
 */
public class LoginReturn {


    /**
     * Long counters default to 0, so an unset limit cannot be told apart from a limit of 0.
     */
    private long callLimit;
    private long  useCall;
    private long voiceLimit;
    private long useVoice;
    private long spaceLimit;
    private long useSpace;
    /**
     * The strings below are independent of the counters above, and setting one field never changes
     * another.
     */
    private String phone;
    private String userType;
    private String userVipUni;
    private String username;
    /**
     * Stored and returned exactly as given, with no format check. It stays null until setToken is
     * called.
     */
    private String token;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
