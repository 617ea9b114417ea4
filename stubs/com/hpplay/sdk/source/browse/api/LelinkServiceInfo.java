// Stand-in for com.hpplay.sdk.source.browse.api.LelinkServiceInfo (Hpplay Lelink cast SDK): a cast
// receiver found by browsing.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String uid;
    private final String name;
    private final String ip;
    private final String types;

    public LelinkServiceInfo(String uid, String name, String ip, String types) {
        this.uid = uid;
        this.name = name;
        this.ip = ip;
        this.types = types;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getTypes() {
        return types;
    }
}
