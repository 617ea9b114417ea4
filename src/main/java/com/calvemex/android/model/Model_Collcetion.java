/*
 * Groups two strings, sid and cid, with a VodStreams object; setJson stores the given VodStreams
 * reference and getJson hands back that same object, without copying.
 */
package com.calvemex.android.model;

import com.brivetor.model.VodStreams;

public class Model_Collcetion {
    public String sid;
    public String cid;
    public VodStreams json;

    public String getCid() {
        return cid;
    }

    public VodStreams getJson() {
        return json;
    }

    public String getSid() {
        return sid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setJson(VodStreams json) {
        this.json = json;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

}
