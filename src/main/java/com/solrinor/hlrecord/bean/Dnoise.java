package com.solrinor.hlrecord.bean;

/**
 * One denoise/gain task. duration in seconds as text; state 0 done / 1 failed / 2 running; type 0 denoise and
 * gain / 1 denoise / 2 gain; originalFile and resultUrl are URLs.
 */
public class Dnoise extends Job {

    private int type;
    private String originalFile;
    private String resultUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOriginalFile() {
        return originalFile;
    }

    public void setOriginalFile(String originalFile) {
        this.originalFile = originalFile;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }
}
