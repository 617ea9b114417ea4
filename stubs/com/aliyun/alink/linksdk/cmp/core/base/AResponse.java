// Stand-in for com.aliyun.alink.linksdk.cmp.core.base.AResponse (Aliyun IoT LinkKit).
package com.aliyun.alink.linksdk.cmp.core.base;

public class AResponse {
}
