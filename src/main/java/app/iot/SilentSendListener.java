/*
 * Send listener whose response and failure callbacks do nothing; it only holds the
 * ConnectNotifyListener given to its constructor.
 */
package app.iot;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.tools.AError;

/** 发送结果静默监听器（不做处理） */
public class SilentSendListener implements IConnectSendListener {
    public final ConnectNotifyListener notifyListener;

    public SilentSendListener(ConnectNotifyListener connectNotifyListener) {
        notifyListener = connectNotifyListener;
    }

    /**
     * Empty bodies: a result or an AError from a send is dropped without logging.
     */
    @Override public void onResponse(ARequest request, AResponse response) {}
    @Override public void onFailure(ARequest request, AError error) {}
}
