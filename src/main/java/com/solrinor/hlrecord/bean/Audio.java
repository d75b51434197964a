package com.solrinor.hlrecord.bean;

/**
 * One playable item of the player and the file lists: a local file or a server record. Stored in preferences as
 * Gson JSON (the play list), so every field is a plain value. duration is in milliseconds, size in bytes.
 */
public class Audio {

    private long id;
    private String uid;
    private String name;
    private String title;
    private String url;
    private long duration;
    private long size;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
