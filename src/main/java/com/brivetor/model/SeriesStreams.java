/*
 * Holds the descriptive record for one series in two ints (num and series_id), one double
 * (rating_5based) and twelve strings. Each field is public and paired with a get/set that touches
 * only that field, so nothing keeps the fields consistent with each other. Java serialization can
 * write an instance, but with no declared serialVersionUID, any change to the field set alters the
 * computed version and breaks reading of copies written before it.
 */
package com.brivetor.model;

import java.io.Serializable;

public class SeriesStreams implements Serializable
{
    

    public int num;
    public String name;
    /**
     * series_id is an int here, so an unset value reads 0 rather than null.
     */
    public int series_id;
    public String cover;
    public String plot;

    public String cast;
    public String director;
    public String genre;
    public String releaseDate;
    /**
     * Dates are held as plain strings with no parsing, so any comparison on them is textual.
     */
    public String last_modified;

    /**
     * rating is kept as text while rating_5based is a double, and nothing here derives one from
     * the other, so setting one leaves the other unchanged.
     */
    public String rating;
    public double rating_5based;
    public String youtube_trailer;
    public String episode_run_time;
    public String category_id;
 


    public String getCast() {
        return cast;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCover() {
        return cover;
    }

    public String getDirector() {
        return director;
    }

    public String getEpisode_run_time() {
        return episode_run_time;
    }

    public String getGenre() {
        return genre;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public double getRating_5based() {
        return rating_5based;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getSeries_id() {
        return series_id;
    }

    public String getYoutube_trailer() {
        return youtube_trailer;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setEpisode_run_time(String episode_run_time) {
        this.episode_run_time = episode_run_time;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating_5based(double rating_5based) {
        this.rating_5based = rating_5based;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeries_id(int series_id) {
        this.series_id = series_id;
    }

    public void setYoutube_trailer(String youtube_trailer) {
        this.youtube_trailer = youtube_trailer;
    }

    /**
     * Lists every field in declaration order, with numbers unquoted and strings quoted, so an
     * unset double shows as rating_5based=0.0.
     */
    @Override
    public String toString() {
        return "SeriesStreams{" +
                "num=" + num +
                ", name='" + name + '\'' +
                ", series_id=" + series_id +
                ", cover='" + cover + '\'' +
                ", plot='" + plot + '\'' +
                ", cast='" + cast + '\'' +
                ", director='" + director + '\'' +
                ", genre='" + genre + '\'' +
                ", releaseDate='" + releaseDate + '\'' +
                ", last_modified='" + last_modified + '\'' +
                ", rating='" + rating + '\'' +
                ", rating_5based=" + rating_5based +
                ", youtube_trailer='" + youtube_trailer + '\'' +
                ", episode_run_time='" + episode_run_time + '\'' +
                ", category_id='" + category_id + '\'' +
                '}';
    }
}
