// Stand-in for com.aliyun.alink.linksdk.cmp.core.base.AMessage (Aliyun IoT LinkKit): a downstream message;
// data holds the payload bytes.
package com.aliyun.alink.linksdk.cmp.core.base;

public class AMessage {
    public Object data;
}
