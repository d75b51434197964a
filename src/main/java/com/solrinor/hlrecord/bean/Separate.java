package com.solrinor.hlrecord.bean;

/**
 * One track separation task. state 0 done / 1 failed / 2 running; url is the result zip, instrument and
 * namelist the JSON arrays of the separated tracks and their file names.
 */
public class Separate extends Job {

    private String url;
    private String instrument;
    private String namelist;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInstrument() {
        return instrument;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public String getNamelist() {
        return namelist;
    }

    public void setNamelist(String namelist) {
        this.namelist = namelist;
    }
}
