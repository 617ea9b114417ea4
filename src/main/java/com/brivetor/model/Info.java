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

    public void setName(String name) {
        this.name = name;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }
}
