// Stand-in for com.aliyun.alink.dm.api.DeviceInfo (Aliyun IoT LinkKit): the device's credentials.
package com.aliyun.alink.dm.api;

public class DeviceInfo {
    public String productKey;
    public String deviceName;
    public String deviceSecret;
    public String productSecret;
}
