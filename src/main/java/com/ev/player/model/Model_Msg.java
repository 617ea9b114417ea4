package com.ev.player.model;

/**
 * Scrolling notice: the text and how many seconds it stays.
 */
public class Model_Msg {

    public String msg;
    public int sec;

    public String getMsg() {
        return msg;
    }

    public int getSec() {
        return sec;
    }
}
