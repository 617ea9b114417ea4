package com.brivetor.model;

/**
 * One programme of a playback list channel; times are "yyyy-MM-dd HH:mm:ss".
 */
public class EPGLIST {

    public String name;
    public String startime;
    public String endtime;
    public String playurl;

    public String getName() {
        return name;
    }

    public String getStartime() {
        return startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getPlayurl() {
        return playurl;
    }
}
