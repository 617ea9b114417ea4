package com.brivetor.model;

import java.util.List;

/**
 * The catch-up programmes of one day, built by the app from an Epg_List.
 */
public class EpgInfo {

    public int id;
    public String date;
    public List<Epg> epg_listings;

    public void setId(int id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Epg> getEpg_listings() {
        return epg_listings;
    }

    public void setEpg_listings(List<Epg> epg_listings) {
        this.epg_listings = epg_listings;
    }
}
