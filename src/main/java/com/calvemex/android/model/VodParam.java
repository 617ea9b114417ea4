/*
 * Carries three strings, sid, key and isdspwd, which are set together at construction.
 */
package com.calvemex.android.model;

public class VodParam {
    public String key, sid,isdspwd;

    /**
     * The argument order is sid, key, isdspwd, unlike the key-first field declaration, so callers
     * must match it; no no-argument constructor exists.
     */
    public VodParam(String sid, String key, String isdspwd) {
        this.sid = sid;
        this.key = key;
        this.isdspwd = isdspwd;
    }

    public String getIsdspwd() {
        return isdspwd;
    }

    public String getKey() {
        return key;
    }

    public String getSid() {
        return sid;
    }

    public void setIsdspwd(String isdspwd) {
        this.isdspwd = isdspwd;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
