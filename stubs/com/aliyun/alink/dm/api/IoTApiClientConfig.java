// Stand-in for com.aliyun.alink.dm.api.IoTApiClientConfig (Aliyun IoT LinkKit): default connection settings.
package com.aliyun.alink.dm.api;

public class IoTApiClientConfig {
}
