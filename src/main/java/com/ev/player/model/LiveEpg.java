package com.ev.player.model;

/**
 * One programme of a live channel: title is Base64, start and end are "yyyy-MM-dd HH:mm:ss".
 */
public class LiveEpg {

    public String title;
    public String start;
    public String end;

    public String getTitle() {
        return title;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
