/*
 * Holds the text fields of one series, each a String returned as is. Being Serializable, an
 * instance can travel with Java serialization, such as an Intent extra. category_id is a String
 * too, so comparing it with an int id needs a parse first.
 */
package com.brivetor.model;

import java.io.Serializable;

/**
 * The "info" part of a get_series_info reply.
 */
public class Info_series implements Serializable {

    public String name;
    public String cover;
    public String plot;
    public String cast;
    public String director;
    public String genre;
    public String releaseDate;
    public String category_id;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPlot() {
        return plot;
    }

    public String getCast() {
        return cast;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getCategory_id() {
        return category_id;
    }
}
