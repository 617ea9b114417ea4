/*
 * Describes one live channel and is Serializable, so it can be passed whole with Java
 * serialization. num, stream_id and tv_archive are ints, while the other ids are Strings. Every
 * field has a setter, but stream_type, epg_channel_id, added and direct_source have no getter, so
 * they can only be read from the public field.
 */
package com.brivetor.model;

import java.io.Serializable;

/**
 * A live channel as get_live_streams sends it; tv_archive is 1 when catch-up is kept.
 */
public class LiveStreams implements Serializable {

    public int num;
    public String name;
    public String stream_type;
    /**
     * An int, while category_id and custom_sid are Strings, so compare each in its own type.
     */
    public int stream_id;
    public String epg_channel_id;
    public String added;
    public String category_id;
    public String custom_sid;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int tv_archive;
    public String direct_source;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public int getStream_id() {
        return stream_id;
    }

    public void setStream_id(int stream_id) {
        this.stream_id = stream_id;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCustom_sid() {
        return custom_sid;
    }

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public int getTv_archive() {
        return tv_archive;
    }

    public void setTv_archive(int tv_archive) {
        this.tv_archive = tv_archive;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }
}
