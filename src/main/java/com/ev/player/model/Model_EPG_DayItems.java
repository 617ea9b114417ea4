package com.ev.player.model;

/**
 * One programme of a channel's day (prgItem of the EPG table).
 */
public class Model_EPG_DayItems {

    public String time;
    public String name;

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
