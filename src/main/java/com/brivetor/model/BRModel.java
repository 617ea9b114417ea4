package com.brivetor.model;

import java.util.List;

/**
 * Playback list reply: the region name and its channels.
 */
public class BRModel {

    public String region;
    public List<Content> content;

    public String getRegion() {
        return region;
    }

    public List<Content> getContent() {
        return content;
    }
}
