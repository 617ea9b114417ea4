/*
 * Describes one list entry with seven string fields, each reachable as a public field or through a
 * get/set pair with no checks. Every value is text, so any arithmetic or boolean test on one needs
 * parsing first. Unset fields are null.
 */
package com.brivetor.model;

public class TvList {

    public String id;
    public String name;
    public String rid;
    public String kbps;
    public String type;
    public String hd;
    public String ico;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRid() {
        return rid;
    }

    public String getKbps() {
        return kbps;
    }

    public String getType() {
        return type;
    }

    public String getHd() {
        return hd;
    }

    public String getIco() {
        return ico;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setKbps(String kbps) {
        this.kbps = kbps;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }
}
