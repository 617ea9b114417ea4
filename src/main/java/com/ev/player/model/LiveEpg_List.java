/*
 * The list starts empty, so getEpg_listings returns null only if the field is reassigned.
 */
package com.ev.player.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A live channel's programme list.
 */
public class LiveEpg_List {

    public List<LiveEpg> epg_listings = new ArrayList<>();

    public List<LiveEpg> getEpg_listings() {
        return epg_listings;
    }
}
