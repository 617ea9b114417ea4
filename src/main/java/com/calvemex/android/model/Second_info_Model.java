package com.calvemex.android.model;

/**
 * Second-level screen data read from its cache file.
 */
public class Second_info_Model {

    public Second_info_data data;

    public Second_info_data getData() {
        return data;
    }
}
