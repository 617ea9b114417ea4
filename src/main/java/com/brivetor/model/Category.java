/*
 * Holds one category as the server describes it, plus three stream lists that the app fills in. It
 * is Serializable, so an instance can be passed between components as a whole. Its fields are
 * public and also have accessors.
 */
package com.brivetor.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A live, VOD or series category as get_*_categories sends it. The three stream lists are filled
 * by the app, not by the server, and start empty so callers may clear them.
 */
public class Category implements Serializable {

    /**
     * category_id and category_name keep the server's text form, while parent_id is an int.
     */
    public String category_id;
    public String category_name;
    public int parent_id;
    /**
     * These lists start empty and stay non-null until a setter replaces them, so callers can add
     * to them or clear them directly.
     */
    public List<LiveStreams> liveStreamsList = new ArrayList<>();
    public List<VodStreams> vodStreamsList = new ArrayList<>();
    public List<SeriesStreams> seriesStreamsList = new ArrayList<>();

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public List<LiveStreams> getLiveStreamsList() {
        return liveStreamsList;
    }

    public void setLiveStreamsList(List<LiveStreams> liveStreamsList) {
        this.liveStreamsList = liveStreamsList;
    }

    public List<VodStreams> getVodStreamsList() {
        return vodStreamsList;
    }

    public void setVodStreamsList(List<VodStreams> vodStreamsList) {
        this.vodStreamsList = vodStreamsList;
    }

    public List<SeriesStreams> getSeriesStreamsList() {
        return seriesStreamsList;
    }

    public void setSeriesStreamsList(List<SeriesStreams> seriesStreamsList) {
        this.seriesStreamsList = seriesStreamsList;
    }
}
