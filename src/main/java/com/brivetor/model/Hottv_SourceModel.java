package com.brivetor.model;

import java.util.List;

/**
 * CMS list of one source.
 */
public class Hottv_SourceModel {

    public DataBean data;

    public static class DataBean {
        public List<SimpleModesBean> simple_modes;

        public static class SimpleModesBean {
            public int id;
            public String name;
        }
    }
}
