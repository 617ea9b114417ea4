// Stand-in for com.aliyun.alink.linksdk.tmp.device.payload.ValueWrapper (Aliyun IoT LinkKit): a property value.
package com.aliyun.alink.linksdk.tmp.device.payload;

public class ValueWrapper {
}
