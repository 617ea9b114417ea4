package com.ev.player.happy.model;

/**
 * An audio track of the playing stream: its language and track index.
 */
public class Model_AudioTrack {

    public String name;
    public int index;

    public Model_AudioTrack(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
