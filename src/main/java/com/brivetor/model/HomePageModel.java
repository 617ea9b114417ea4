/*
 * Reuses the common envelope, whose data holds a list of home-page columns, each an id and a
 * display name.
 */
package com.brivetor.model;

import java.util.List;

/**
 * Home page column list (pref "homepage"); code 0 is success.
 */
public class HomePageModel extends BaseModel<HomePageModel.DataBean> {

    public static class DataBean {
        public List<ColumnlistBean> columnlist;

        public List<ColumnlistBean> getColumnlist() {
            return columnlist;
        }

        /**
         * One home-page column: a numeric id and the name shown for it.
         */
        public static class ColumnlistBean {
            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
