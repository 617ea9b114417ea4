package com.brivetor.model;

/**
 * CMS list of one source; HottestMovieActivity only names its entry type, nothing reads its fields.
 */
public class Hottv_SourceModel {

    public static class DataBean {

        public static class SimpleModesBean {
        }
    }
}
