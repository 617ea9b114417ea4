package com.ev.player.model;

/**
 * Update notice: the text, its type, the APK URL and the version it brings.
 */
public class Model_UpMsg {

    public String msg;
    public String type;
    public String url;
    public String version;

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
