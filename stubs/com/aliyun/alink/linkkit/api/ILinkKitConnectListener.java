// Stand-in for com.aliyun.alink.linkkit.api.ILinkKitConnectListener (Aliyun IoT LinkKit).
package com.aliyun.alink.linkkit.api;

import com.aliyun.alink.linksdk.tools.AError;

public interface ILinkKitConnectListener {
    void onError(AError error);

    void onInitDone(Object data);
}
