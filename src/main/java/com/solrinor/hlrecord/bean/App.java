/*
 * Holds a set of values as plain mutable strings, with one getter and setter per field and no
 * validation or conversion. Every field stays null until its setter assigns it.
 */
package com.solrinor.hlrecord.bean;

public class App {

    private String appVersion;
    /**
     * A String, like appVersion, so any numeric comparison must parse it outside this class.
     */
    private String versionCode;
    private String appName;
    private String appReleaseDate;
    private String appHttpUrl;
    /**
     * A String rather than a boolean, so reading it as a flag is left to callers.
     */
    private String necessary;

    public String getNecessary() {
        return necessary;
    }

    public void setNecessary(String necessary) {
        this.necessary = necessary;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppReleaseDate() {
        return appReleaseDate;
    }

    public void setAppReleaseDate(String appReleaseDate) {
        this.appReleaseDate = appReleaseDate;
    }

    public String getAppHttpUrl() {
        return appHttpUrl;
    }

    public void setAppHttpUrl(String appHttpUrl) {
        this.appHttpUrl = appHttpUrl;
    }

    public String getAppLog() {
        return appLog;
    }

    public void setAppLog(String appLog) {
        this.appLog = appLog;
    }

    public String getAppTag() {
        return appTag;
    }

    public void setAppTag(String appTag) {
        this.appTag = appTag;
    }

    /**
     * These are declared after the accessors that use them, which Java allows, so they behave like
     * the fields above.
     */
    private String appLog;
    private String appTag;
}
