/*
 * Holds one live channel as the players list it, with a public getter and setter per field. Being
 * Serializable, channel lists can be passed with Java serialization. order and id are Strings, so
 * sorting by order or matching by id is textual unless parsed. For example, "10" sorts before "9".
 */
package com.ev.player.model;

import java.io.Serializable;

/**
 * One live channel as the players list it: dname is the shown name, order the channel number,
 * id the stream id, index its row in the channel list.
 */
public class Model_LiveProgram implements Serializable {

    public int classifyId;
    public String dname;
    public String type;
    public String url;
    public String ico;
    public String order;
    public String note;
    public String hd;
    public String id;
    public int index;

    /**
     * Leaves every String null and both ints 0, so fields can be filled one by one through the
     * setters.
     */
    public Model_LiveProgram() {
    }

    /**
     * Sets every field except index, which stays 0 until setIndex is called. Set it separately
     * once the channel's row in the list is known, or every channel built here reports row 0.
     */
    public Model_LiveProgram(int classifyId, String dname, String type, String url, String ico,
                             String order, String note, String hd, String id) {
        this.classifyId = classifyId;
        this.dname = dname;
        this.type = type;
        this.url = url;
        this.ico = ico;
        this.order = order;
        this.note = note;
        this.hd = hd;
        this.id = id;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getHd() {
        return hd;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
