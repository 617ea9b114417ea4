/*
 * Groups a list of Seasons, an Info_series and an Episodes object under one Serializable holder,
 * and the accessors only read or replace these references.
 */
package com.brivetor.model;

import java.io.Serializable;
import java.util.List;

public class SeriesInfo implements Serializable
{
    /**
     * Java serialization writes this list and its elements along with the holder, so each
     * referenced non-null object must itself be serializable for that to succeed. Seasons is
     * serializable.
     */
    public List<Seasons> seasons;
     
    public Info_series info;
 
    public Episodes episodes;

    public Episodes getEpisodes() {
        return episodes;
    }

    public Info_series getInfo() {
        return info;
    }

    public List<Seasons> getSeasons() {
        return seasons;
    }

    public void setEpisodes(Episodes episodes) {
        this.episodes = episodes;
    }

    public void setInfo(Info_series info) {
        this.info = info;
    }

    public void setSeasons(List<Seasons> seasons) {
        this.seasons = seasons;
    }

    @Override
    public String toString() {
        return "SeriesInfo{" +
                "seasons=" + seasons +
                ", info=" + info +
                ", episodes=" + episodes +
                '}';
    }
}
