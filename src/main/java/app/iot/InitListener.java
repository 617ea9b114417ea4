package app.iot;

import com.aliyun.alink.linkkit.api.ILinkKitConnectListener;

/** 初始化回调 */
public interface InitListener extends ILinkKitConnectListener {}
