package com.calvemex.android.model;

/**
 * One filter value of a second-level screen.
 */
public class Second_info_scrlist_list {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
