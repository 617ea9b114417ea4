/*
 * Holds an api14 programme detail reply, with the payload typed as the nested DataBean. Its public
 * String fields carry the programme's text and image, and its details list carries the episodes as
 * SeriesDetails entries. Each getter returns its field unchanged, and nothing here fills defaults,
 * so a field stays null unless something sets it.
 */
package com.brivetor.model;

import java.util.List;

/**
 * api14 vod detail reply; code 10000 is success. details holds one entry per episode.
 */
public class Hottv14_DetailsModel extends BaseModel<Hottv14_DetailsModel.DataBean> {

    public static class DataBean {
        public String title;
        public String directors;
        public String actors;
        public String country;
        public String year;
        public String language;
        public String content;
        public String img_url;
        public String url;
        /**
         * Kept as tpye1, and getTpye1 returns it, so a rename must change both.
         */
        public String tpye1;
        public String classify;
        /**
         * Nothing keeps this non-null, so callers must handle null as well as an empty list.
         */
        public List<SeriesDetails> details;

        public String getTitle() {
            return title;
        }

        public String getDirectors() {
            return directors;
        }

        public String getActors() {
            return actors;
        }

        public String getCountry() {
            return country;
        }

        public String getYear() {
            return year;
        }

        public String getLanguage() {
            return language;
        }

        public String getContent() {
            return content;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }

        public String getTpye1() {
            return tpye1;
        }

        public String getClassify() {
            return classify;
        }

        public List<SeriesDetails> getDetails() {
            return details;
        }
    }
}
