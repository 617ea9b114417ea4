/*
 * Holds an int code with three strings, version, url and commit, which are read and written
 * through plain accessors.
 */
package com.calvemex.android.model;

public class updata_model {
    /**
     * Being an int, code reads as 0 when never set, while the three strings read as null.
     */
    public int code;
    public String version;
    public String url;
    public String commit;

    public int getCode() {
        return code;
    }

    public String getCommit() {
        return commit;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCommit(String commit) {
        this.commit = commit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
