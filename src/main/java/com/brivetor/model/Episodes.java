package com.brivetor.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The "episodes" object of get_series_info: season number to that season's episodes, e.g.
 * {"1":[...],"2":[...]}. Gson fills it as a map.
 */
public class Episodes extends LinkedHashMap<String, List<Episodes_des>> {

    /** All episodes, season after season in the order the server sent them. */
    public List<Episodes_des> getEpisodes_desList() {
        List<Episodes_des> list = new ArrayList<>();
        for (List<Episodes_des> season : values()) {
            if (season != null) {
                list.addAll(season);
            }
        }
        return list;
    }
}
