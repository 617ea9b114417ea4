/*
 * Holds one stream entry in two ints (num and stream_id), one double (rating_5based) and eleven
 * strings, each with a get/set pair that reads or writes the public field directly. It shares
 * several field names with Movie_Data, yet stream_id is an int here and a String there, so moving
 * a value between the two needs a conversion. Java serialization can write an instance, but with
 * no declared serialVersionUID, field changes alter the computed version and break earlier
 * serialized copies.
 */
package com.brivetor.model;

import java.io.Serializable;

public class VodStreams implements Serializable {

        public int num;
        public String name;
        public String stream_type;
        /**
         * An int with default 0, so a missing id cannot be told apart from id 0. Converting from
         * Movie_Data.stream_id with Integer.parseInt throws NumberFormatException on null or
         * non-numeric text.
         */
        public int stream_id;
        public String stream_icon;
        /**
         * rating is text and rating_5based is a double, and each setter updates only its own
         * field, so the two are never kept in step here.
         */
        public String rating;
        public double  rating_5based;
        public String  added;
        public String category_id;
        public String container_extension;
        public String  custom_sid;
        public String  direct_source;
        /**
         * index and pos are strings, so ordering entries by them is textual: '10' sorts before '9'
         * unless a caller parses them.
         */
        public String index;
        public String pos;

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

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPos() {
        return pos;
    }

    public String getRating() {
        return rating;
    }

    public double getRating_5based() {
        return rating_5based;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public int getStream_id() {
        return stream_id;
    }

    public String getStream_type() {
        return stream_type;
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

    public void setIndex(String index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating_5based(double rating_5based) {
        this.rating_5based = rating_5based;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setStream_id(int stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    /**
     * Prints all fourteen fields in declaration order, quoting only the strings, so an empty
     * instance shows num=0, stream_id=0 and rating_5based=0.0.
     */
    @Override
    public String toString() {
        return "VodStreams{" +
                "num=" + num +
                ", name='" + name + '\'' +
                ", stream_type='" + stream_type + '\'' +
                ", stream_id=" + stream_id +
                ", stream_icon='" + stream_icon + '\'' +
                ", rating='" + rating + '\'' +
                ", rating_5based=" + rating_5based +
                ", added='" + added + '\'' +
                ", category_id='" + category_id + '\'' +
                ", container_extension='" + container_extension + '\'' +
                ", custom_sid='" + custom_sid + '\'' +
                ", direct_source='" + direct_source + '\'' +
                ", index='" + index + '\'' +
                ", pos='" + pos + '\'' +
                '}';
    }
}
