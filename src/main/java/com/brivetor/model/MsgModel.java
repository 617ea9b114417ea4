package com.brivetor.model;

/**
 * Push message: code 0 is a notice, 1 forces the user offline; data.text is the body.
 */
public class MsgModel {

    public String msg;
    public int code;
    public DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String text;

        public String getText() {
            return text;
        }
    }
}
