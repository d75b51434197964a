package com.solrinor.hlrecord.bean;

/**
 * One text-to-speech voice: src is the voice id sent as the request type, url its avatar (also sent), name and
 * des the texts shown. sort is the reader's place in its list.
 */
public class Reader {

    private String src;
    private String url;
    private String name;
    private String des;
    private int sort;

    public Reader(String src, String url, String name, String des, int sort) {
        this.src = src;
        this.url = url;
        this.name = name;
        this.des = des;
        this.sort = sort;
    }

    public String getSrc() {
        return src;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public int getSort() {
        return sort;
    }
}
