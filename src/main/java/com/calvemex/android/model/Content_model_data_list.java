/*
 * Holds the three string fields num, publishid and url of one entry in Content_model_data.list;
 * all start null, and the accessors read and write them unchanged.
 */
package com.calvemex.android.model;

public class Content_model_data_list {

    public String num;
    public String publishid;
    public String url;

    public String getNum() {
        return num;
    }

    public String getPublishid() {
        return publishid;
    }

    public String getUrl() {
        return url;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPublishid(String publishid) {
        this.publishid = publishid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
