/*
 * Pairs a boolean code, false until set, with a msg string, and isCode and getMsg read those same
 * public fields.
 */
package com.brivetor.model;

public class RegionauthModel {

    public boolean code;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public boolean isCode() {
        return code;
    }

    public void setCode(boolean code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
