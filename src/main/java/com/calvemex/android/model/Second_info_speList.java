/*
 * Holds a name, an int id and a vclist of Second_info_vclist entries.
 */
package com.calvemex.android.model;

import java.util.List;

public class Second_info_speList {

    public String name;
    public int id;
    public List<Second_info_vclist> vclist;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Second_info_vclist> getVclist() {
        return vclist;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the given list reference as is, so the caller and this object share one list.
     */
    public void setVclist(List<Second_info_vclist> vclist) {
        this.vclist = vclist;
    }
}
