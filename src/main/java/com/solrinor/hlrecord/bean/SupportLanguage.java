package com.solrinor.hlrecord.bean;

/**
 * One translation language: what is the name shown, value the code sent.
 */
public class SupportLanguage {

    private String what;
    private String value;

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
