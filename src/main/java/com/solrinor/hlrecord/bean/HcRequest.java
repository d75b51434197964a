package com.solrinor.hlrecord.bean;

/**
 * Carries six string values that are set together through a single constructor, with setters
 * allowing each one to be replaced afterwards.
 */
public class HcRequest {

    private String type;

    /**
     * This is the only constructor, so Java supplies no no-argument one and every instance starts
     * from these six arguments. None of them is checked, so any may be null.
     */
    public HcRequest(String type, String des, String avator, String text, String valume, String speed) {
        this.type = type;
        this.des = des;
        this.avator = avator;
        this.text = text;
        this.valume = valume;
        this.speed = speed;
    }

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    private String avator;

    private String text;
    /**
     * valume and speed are plain strings; nothing here parses them or checks their range.
     */
    private String valume;
    private String speed;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValume() {
        return valume;
    }

    public void setValume(String valume) {
        this.valume = valume;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }


}
