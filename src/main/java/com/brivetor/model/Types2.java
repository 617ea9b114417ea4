/*
 * Holds an entry with string id, name and gid plus a list of Lev2 children, with get/set pairs
 * that read or replace the public fields. The list getter returns the stored reference itself, so
 * edits made through it change this entry.
 */
package com.brivetor.model;

import java.util.List;

public class Types2 {

    public String id;
    public String name;
    public String gid;
    public List<Lev2> lev2;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGid() {
        return gid;
    }

    public List<Lev2> getLev2() {
        return lev2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setLev2(List<Lev2> lev2) {
        this.lev2 = lev2;
    }

    @Override
    public String toString() {
        return "Types2{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", gid='" + gid + '\'' +
                ", lev2=" + lev2 +
                '}';
    }
}
