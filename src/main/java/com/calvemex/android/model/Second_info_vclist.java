package com.calvemex.android.model;

/**
 * One programme tile of a second-level screen; scrids lists its filter ids, e.g. "3,12,40".
 */
public class Second_info_vclist {

    public int id;
    public String name;
    public String iconUrl;
    public String updatestatus;
    public String grade;
    public String scrids;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUpdatestatus() {
        return updatestatus;
    }

    public String getGrade() {
        return grade;
    }

    public String getScrids() {
        return scrids;
    }
}
