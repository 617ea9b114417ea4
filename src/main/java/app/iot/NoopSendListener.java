/*
 * Send listener that ignores both the response and the failure, keeping only a reference to the
 * ConnectNotifyListener it was built with.
 */
package app.iot;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.tools.AError;

/** 空实现的发送监听器 */
public class NoopSendListener implements IConnectSendListener {
    public final ConnectNotifyListener notifyListener;

    public NoopSendListener(ConnectNotifyListener connectNotifyListener) {
        notifyListener = connectNotifyListener;
    }

    /**
     * Both callbacks are empty, so send outcomes are neither logged nor retried.
     */
    @Override public void onResponse(ARequest aRequest, AResponse aResponse) {}
    @Override public void onFailure(ARequest aRequest, AError aError) {}
}
