// Stand-in for com.aliyun.alink.linksdk.cmp.core.base.ARequest (Aliyun IoT LinkKit).
package com.aliyun.alink.linksdk.cmp.core.base;

public class ARequest {
}
