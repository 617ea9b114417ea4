package com.brivetor.model;

/**
 * Second level of an api14 type (Types2.lev2).
 */
public class Lev2 {

    public String gid;
    public String pid;
    public String name;

    public String getGid() {
        return gid;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }
}
