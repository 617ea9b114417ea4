/*
 * Holds one episode's play data with a getter and setter per field, except videoid. videoid has
 * only a getter, so it is set through its public field. toString prints every field in declaration
 * order.
 */
package com.calvemex.android.model;

/**
 * One episode of a programme from videodetails.
 */
public class Drama {

    public String url;
    public String name;
    public String streamip;
    public String channelId;
    public String link;
    public String publishid;
    public String videoid;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamip() {
        return streamip;
    }

    public void setStreamip(String streamip) {
        this.streamip = streamip;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPublishid() {
        return publishid;
    }

    public void setPublishid(String publishid) {
        this.publishid = publishid;
    }

    public String getVideoid() {
        return videoid;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null instead of throwing. So this
        // works on a partly filled episode, for example url set and the rest printed as null.
        return "Drama{" +
                "url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", streamip='" + streamip + '\'' +
                ", channelId='" + channelId + '\'' +
                ", link='" + link + '\'' +
                ", publishid='" + publishid + '\'' +
                ", videoid='" + videoid + '\'' +
                '}';
    }
}
