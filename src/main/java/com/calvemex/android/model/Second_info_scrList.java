/*
 * Holds a name, an int id and a list of Second_info_scrlist_list entries.
 */
package com.calvemex.android.model;

import java.util.List;

public class Second_info_scrList {

    public String name;
    /**
     * Defaults to 0 when never set; the list beside it stays null until setList is called.
     */
    public int id;
    public List<Second_info_scrlist_list> list;

    public int getId() {
        return id;
    }

    public List<Second_info_scrlist_list> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<Second_info_scrlist_list> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
