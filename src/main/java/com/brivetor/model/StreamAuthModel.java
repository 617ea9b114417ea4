/*
 * Carries three strings, tvcore, mkcache and auth, each readable as a public field or through a
 * get/set pair that does nothing else. Unset values are null.
 */
package com.brivetor.model;

public class StreamAuthModel {

    public String tvcore;
    public String mkcache;
    public String auth;

    public String getTvcore() {
        return tvcore;
    }

    public String getMkcache() {
        return mkcache;
    }

    public String getAuth() {
        return auth;
    }

    public void setTvcore(String tvcore) {
        this.tvcore = tvcore;
    }

    public void setMkcache(String mkcache) {
        this.mkcache = mkcache;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}
