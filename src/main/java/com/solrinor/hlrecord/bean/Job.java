package com.solrinor.hlrecord.bean;

/**
 * The fields every server-side job task shares (AudioGet, Dnoise, Separate, Transformat, VoiceTask): duration
 * in seconds as text; state 0 done / 1 failed / 2 running; cause the failure reason.
 */
public abstract class Job {

    private String uid;
    private String name;
    private String duration;
    private String size;
    private String suffix;
    private String time;
    private int state;
    private String cause;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
