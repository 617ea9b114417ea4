package com.ev.player.happy.model;

/**
 * One row of the player menu; tag says which menu it belongs to ("xj", "zm", "yg", "sf").
 */
public class Model_MenuData {

    public String tag;
    public String name;

    public Model_MenuData(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }
}
