/*
 * Carries one playable entry of a VOD play list. Being Serializable lets a whole list of entries
 * go to the player as one extra. Every field is a String, ids included, so catid and subcatid are
 * compared as text. catid, videoid, link and type have setters but no getter, so readers use the
 * public field directly.
 */
package com.ev.player.happy.model;

import java.io.Serializable;

/**
 * One entry of the VOD player's play list; the list goes to the player as an intent extra.
 * subcatid is the programme id its play history is kept under.
 */
public class VodVideo implements Serializable {

    public String name;
    public String url;
    public String channelId;
    public String streamip;
    public String grade;
    /**
     * Null when never set, which leaves no programme id to keep play history under.
     */
    public String subcatid;
    public String catid;
    public String pic;
    public String protagonist;
    public String videoid;
    public String link;
    public String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getStreamip() {
        return streamip;
    }

    public void setStreamip(String streamip) {
        this.streamip = streamip;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubcatid() {
        return subcatid;
    }

    public void setSubcatid(String subcatid) {
        this.subcatid = subcatid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getProtagonist() {
        return protagonist;
    }

    public void setProtagonist(String protagonist) {
        this.protagonist = protagonist;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order. String concatenation shows a null field
        // as the text null instead of throwing, so a partly filled entry still prints.
        return "VodVideo{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", channelId='" + channelId + '\'' +
                ", streamip='" + streamip + '\'' +
                ", grade='" + grade + '\'' +
                ", subcatid='" + subcatid + '\'' +
                ", catid='" + catid + '\'' +
                ", pic='" + pic + '\'' +
                ", protagonist='" + protagonist + '\'' +
                ", videoid='" + videoid + '\'' +
                ", link='" + link + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
