package com.ev.player.model;

/**
 * One play source of a channel, from a JSON array [{"path":..}].
 */
public class path {

    public String path;

    public String getPath() {
        return path;
    }
}
