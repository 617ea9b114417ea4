/*
 * Holds one movie entry as seven plain strings. Each value can be reached as a public field or
 * through a get/set pair, and that pair reads or writes the same field with no checks or
 * conversion. stream_id is a String here, while VodStreams stores it as an int. The class is
 * Serializable but declares no serialVersionUID, so the version is computed from the class shape,
 * and adding or removing a field stops earlier serialized copies from reading back.
 */
package com.brivetor.model;

import java.io.Serializable;

public class Movie_Data implements Serializable
{
    public String stream_id;
    public String name; 

    public String added;
    public String category_id;
    public String container_extension;

    public String custom_sid;
    public String direct_source;

    public String getAdded() {
        return added;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public String getCustom_sid() {
        return custom_sid;
    }

    public String getDirect_source() {
        return direct_source;
    }

    public String getName() {
        return name;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setContainer_extension(String container_extension) {
        this.container_extension = container_extension;
    }

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    /**
     * Builds the text in declaration order, and a null field is printed as the word null inside
     * the quotes. For example, setting only name to X gives stream_id='null', name='X' and so on.
     */
    @Override
    public String toString() {
        return "Movie_Data{" +
                "stream_id='" + stream_id + '\'' +
                ", name='" + name + '\'' +
                ", added='" + added + '\'' +
                ", category_id='" + category_id + '\'' +
                ", container_extension='" + container_extension + '\'' +
                ", custom_sid='" + custom_sid + '\'' +
                ", direct_source='" + direct_source + '\'' +
                '}';
    }
}
