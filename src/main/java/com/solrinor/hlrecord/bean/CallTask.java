package com.solrinor.hlrecord.bean;

/**
 * Describes one call record as mutable fields, with getters and setters named after the snake_case
 * fields. Times are kept as unparsed strings, while duration, sort and several code fields use
 * numeric types. No method checks the values or relates them to each other, so keeping them
 * consistent, for example start and release times against duration, is up to whoever fills the
 * object.
 */
public class CallTask {

    private String call_id;

    private String username;
    private String caller;
    private String called;
    private String called_display_no;
    private String secret_no;
    private String pool_key;
    private String sub_id;

    private String record_url;
    /**
     * A long that defaults to 0, so an unset duration and a stored value of 0 look the same.
     */
    private long duration;
    /**
     * This field, call_type, call_state and release_dir are ints that default to 0 when never set.
     * Any meaning of particular values lies outside this class.
     */
    private int unconnected_cause;
    /**
     * Kept as raw text with no format enforced, so ordering or arithmetic on these times needs
     * parsing by the caller.
     */
    private String call_time;
    private int call_type;
    private int call_state;
    private String start_time;
    private String release_time;
    private int release_dir;
    /**
     * A long with no ordering logic here. The class does not implement Comparable, so any sort by
     * this value happens outside it.
     */
    private long sort;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Declared after its accessors, which is legal in Java. Like the other reference fields, it is
     * null until setCity runs.
     */
    private String city;

    public String getCall_id() {
        return call_id;
    }

    public void setCall_id(String call_id) {
        this.call_id = call_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCaller() {
        return caller;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getCalled() {
        return called;
    }

    public void setCalled(String called) {
        this.called = called;
    }

    public String getCalled_display_no() {
        return called_display_no;
    }

    public void setCalled_display_no(String called_display_no) {
        this.called_display_no = called_display_no;
    }

    public String getSecret_no() {
        return secret_no;
    }

    public void setSecret_no(String secret_no) {
        this.secret_no = secret_no;
    }

    public String getPool_key() {
        return pool_key;
    }

    public void setPool_key(String pool_key) {
        this.pool_key = pool_key;
    }

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getRecord_url() {
        return record_url;
    }

    public void setRecord_url(String record_url) {
        this.record_url = record_url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getUnconnected_cause() {
        return unconnected_cause;
    }

    public void setUnconnected_cause(int unconnected_cause) {
        this.unconnected_cause = unconnected_cause;
    }

    public String getCall_time() {
        return call_time;
    }

    public void setCall_time(String call_time) {
        this.call_time = call_time;
    }

    public int getCall_type() {
        return call_type;
    }

    public void setCall_type(int call_type) {
        this.call_type = call_type;
    }

    public int getCall_state() {
        return call_state;
    }

    public void setCall_state(int call_state) {
        this.call_state = call_state;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getRelease_time() {
        return release_time;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public int getRelease_dir() {
        return release_dir;
    }

    public void setRelease_dir(int release_dir) {
        this.release_dir = release_dir;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }
}
