package com.solrinor.hlrecord.bean;

/**
 * One format conversion task. state 0 done / 1 failed / 2 running; result is the URL of the converted file.
 */
public class Transformat extends Job {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
