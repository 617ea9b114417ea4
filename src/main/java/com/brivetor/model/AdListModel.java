package com.brivetor.model;

import java.util.List;

/**
 * adlist reply. typeid 1 is a marquee text, 2 an ad, 3 the customer-service picture.
 */
public class AdListModel extends BaseModel<List<AdListModel.DataBean>> {

    public static class DataBean {
        public int typeid;
        public String name;
        public String icon;

        public int getTypeid() {
            return typeid;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
