/*
 * Holds the text and image fields of one VOD item, each a String read back through a getter with
 * no conversion. Being Serializable, an instance can be written whole with Java serialization, for
 * example as an Intent extra.
 */
package com.brivetor.model;

import java.io.Serializable;

/**
 * The "info" part of a get_vod_info reply.
 */
public class Info implements Serializable {

    public String movie_image;
    public String name;
    public String director;
    public String actors;
    public String description;
    public String releasedate;
    public String country;
    public String genre;

    public String getMovie_image() {
        return movie_image;
    }

    public String getName() {
        return name;
    }

    public String getDirector() {
        return director;
    }

    public String getActors() {
        return actors;
    }

    public String getDescription() {
        return description;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getCountry() {
        return country;
    }

    public String getGenre() {
        return genre;
    }
}
