/*
 * Groups a typename, an int count and three lists; newList and speList share the
 * Second_info_speList element type, while scrList holds Second_info_scrList entries.
 */
package com.calvemex.android.model;

import java.util.List;

public class Second_info_data {

    public String typename;
    /**
     * Stored separately from the lists and never derived from their sizes, so nothing here keeps
     * count in step with them.
     */
    public int count;
    /**
     * Null until set, like the other two lists.
     */
    public List<Second_info_speList> newList;
    public List<Second_info_scrList> scrList;
    public List<Second_info_speList> speList;

    public int getCount() {
        return count;
    }

    public List<Second_info_speList> getNewList() {
        return newList;
    }

    public List<Second_info_scrList> getScrList() {
        return scrList;
    }

    public List<Second_info_speList> getSpeList() {
        return speList;
    }

    public String getTypename() {
        return typename;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNewList(List<Second_info_speList> newList) {
        this.newList = newList;
    }

    public void setScrList(List<Second_info_scrList> scrList) {
        this.scrList = scrList;
    }

    public void setSpeList(List<Second_info_speList> speList) {
        this.speList = speList;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
