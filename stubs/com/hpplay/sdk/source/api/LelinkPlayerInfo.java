// Stand-in for com.hpplay.sdk.source.api.LelinkPlayerInfo (Hpplay Lelink cast SDK): the receiver to cast to;
// nothing is played, so url and type are not kept.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {
    private LelinkServiceInfo lelinkServiceInfo;

    public void setUrl(String url) {
    }

    public void setType(int type) {
    }

    public void setLelinkServiceInfo(LelinkServiceInfo info) {
        lelinkServiceInfo = info;
    }

    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }
}
