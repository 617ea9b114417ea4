/*
 * Pairs a sid string with a dataJson string, kept as text with no parsing.
 */
package com.calvemex.android.model;

public class FavoProgram {
    public String sid;
    public String dataJson;


    /**
     * Leaves both fields null so they can be filled afterwards through the setters.
     */
    public FavoProgram() {
    }

    public String getDataJson() {
        return dataJson;
    }

    public String getSid() {
        return sid;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public FavoProgram(String sid, String dataJson) {
        this.sid = sid;
        this.dataJson = dataJson;
    }
}
