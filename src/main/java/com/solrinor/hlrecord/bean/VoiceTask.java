package com.solrinor.hlrecord.bean;

/**
 * One speech-to-text task (real time or file). state 0 done / 1 failed / 2 running; result is the text.
 */
public class VoiceTask extends Job {

    private String url;
    private String result;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
