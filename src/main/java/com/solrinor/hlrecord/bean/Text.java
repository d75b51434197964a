package com.solrinor.hlrecord.bean;

/**
 * Body of a translation request: the text and the codes of its language and of the target language.
 */
public class Text {

    private String text;
    private String from;
    private String to;

    public Text(String text, String from, String to) {
        this.text = text;
        this.from = from;
        this.to = to;
    }

    public String getText() {
        return text;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
