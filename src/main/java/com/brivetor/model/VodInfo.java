/*
 * Pairs an Info object with a Movie_Data under one Serializable holder. Serializing it also writes
 * both references, so each non-null one must itself be serializable for that to succeed.
 */
package com.brivetor.model;

import java.io.Serializable;

public class VodInfo implements Serializable
{

    public Info info;
    public Movie_Data movie_data;

    public Info getInfo() {
        return info;
    }

    public Movie_Data getMovie_data() {
        return movie_data;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setMovie_data(Movie_Data movie_data) {
        this.movie_data = movie_data;
    }

    @Override
    public String toString() {
        return "VodInfo{" +
                "info=" + info +
                ", movie_data=" + movie_data +
                '}';
    }
}
