/*
 * Unlike the other CMS replies it has no base type, so data is its only field. That one field
 * carries the whole-result count and the page's simple_modes, each with an int id, a name and an
 * image URL.
 */
package com.brivetor.model;

import java.util.List;

/**
 * One page of a CMS list or search: the total count and the items of the page.
 */
public class Hottv_TypeListModel {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Counts the whole result, not the size of simple_modes, so the two differ on every page
         * but a last, full one.
         */
        public int count;
        public List<SimpleModesBean> simple_modes;

        public int getCount() {
            return count;
        }

        public List<SimpleModesBean> getSimple_modes() {
            return simple_modes;
        }

        public static class SimpleModesBean {
            public int id;
            public String name;
            public String img_url;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
