package com.brivetor.model;

import java.io.Serializable;

/**
 * One episode of a get_series_info reply; id and container_extension make its stream URL.
 */
public class Episodes_des implements Serializable {

    public String id;
    public String title;
    public String container_extension;
    public String episode_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public String getEpisode_num() {
        return episode_num;
    }
}
