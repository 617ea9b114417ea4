/*
 * Holds one record of eight string fields and one int, vq, each with a get/set pair that reads or
 * writes the public field directly. No value is checked or converted, and count, for instance,
 * stays a String that needs parsing before any arithmetic.
 */
package com.brivetor.model;

public class SeriesDetails {

    public String id;
    public String fid;
    public String index1;
    public String url;
    public String yuan;
    public String state;
    public String count;
    public String vid;
    /**
     * The only primitive field, so it reads 0 rather than null when never set and cannot represent
     * a missing value.
     */
    public int vq;

    public String getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public String getIndex1() {
        return index1;
    }

    public String getUrl() {
        return url;
    }

    public String getYuan() {
        return yuan;
    }

    public String getState() {
        return state;
    }

    public String getCount() {
        return count;
    }

    public String getVid() {
        return vid;
    }

    public int getVq() {
        return vq;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setIndex1(String index1) {
        this.index1 = index1;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVq(int vq) {
        this.vq = vq;
    }

    /**
     * Prints all nine fields in declaration order, quoting the strings but not vq, so an empty
     * record shows id='null' and vq=0.
     */
    @Override
    public String toString() {
        return "SeriesDetails{" +
                "id='" + id + '\'' +
                ", fid='" + fid + '\'' +
                ", index1='" + index1 + '\'' +
                ", url='" + url + '\'' +
                ", yuan='" + yuan + '\'' +
                ", state='" + state + '\'' +
                ", count='" + count + '\'' +
                ", vid='" + vid + '\'' +
                ", vq=" + vq +
                '}';
    }
}
