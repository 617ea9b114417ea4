/*
 * Holds the programme list. The list starts empty, so a newly built instance returns an empty list
 * rather than null.
 */
package com.brivetor.model;

import java.util.ArrayList;
import java.util.List;

/**
 * get_simple_data_table reply.
 */
public class Epg_List {

    public List<Epg> epg_listings = new ArrayList<>();

    public List<Epg> getEpg_listings() {
        return epg_listings;
    }
}
