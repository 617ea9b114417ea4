package com.ev.player.happy.model;

/**
 * A subtitle language: the shown name and the locale code its file is named by.
 */
public class Model_Subtitle {

    public String name;
    public String url;

    public Model_Subtitle(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
