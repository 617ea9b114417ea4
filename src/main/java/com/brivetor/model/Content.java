package com.brivetor.model;

import java.util.List;

/**
 * One channel of a playback list with its programmes.
 */
public class Content {

    public String channelname;
    public List<EPGLIST> epglist;

    public String getChannelname() {
        return channelname;
    }

    public List<EPGLIST> getEpglist() {
        return epglist;
    }
}
