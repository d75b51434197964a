package com.solrinor.hlrecord.bean;

/**
 * Reply envelope of every server call: code 0 means success, msg carries the message or the error text
 * ("size fail", "duration", ...), data the payload as Gson reads it (maps, lists, strings, numbers).
 */
public class Response {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
