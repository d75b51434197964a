package com.solrinor.hlrecord.bean;

/**
 * One audio extraction task (audio taken out of a video). state 0 done / 1 failed / 2 running; resultUrl is
 * the URL of the extracted audio.
 */
public class AudioGet extends Job {

    private String resultUrl;

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }
}
