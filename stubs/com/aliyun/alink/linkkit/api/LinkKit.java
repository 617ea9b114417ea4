// Stand-in for com.aliyun.alink.linkkit.api.LinkKit (Aliyun IoT LinkKit). No cloud connection is opened:
// init checks the device credentials and reports onInitDone (or onError with code 4 when productKey,
// deviceName or deviceSecret is missing) on the main looper. Once connected, push messages reach the listeners
// kept by registerOnPushListener when the host delivers one with deliverPush(topic, payload).
package com.aliyun.alink.linkkit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.alink.dm.api.DeviceInfo;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.tools.AError;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinkKit {
    /** Connect id of the MQTT connection, as passed to the notify listeners. */
    public static final String CONNECT_ID = "LINK_PERSISTENT";

    private static final LinkKit INSTANCE = new LinkKit();

    private final List<IConnectNotifyListener> pushListeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    public static LinkKit getInstance() {
        return INSTANCE;
    }

    public void registerOnPushListener(IConnectNotifyListener listener) {
        if (listener != null && !pushListeners.contains(listener)) {
            pushListeners.add(listener);
        }
    }

    public void init(Context context, LinkKitInitParams params, final ILinkKitConnectListener listener) {
        DeviceInfo device = params == null ? null : params.deviceInfo;
        final boolean valid = device != null && !TextUtils.isEmpty(device.productKey)
                && !TextUtils.isEmpty(device.deviceName) && !TextUtils.isEmpty(device.deviceSecret);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = valid;
                if (!valid) {
                    AError error = new AError();
                    error.setCode(4);
                    error.setMsg("device auth info missing");
                    listener.onError(error);
                    return;
                }
                for (IConnectNotifyListener pushListener : pushListeners) {
                    pushListener.onConnectStateChange(CONNECT_ID, ConnectState.CONNECTED);
                }
                listener.onInitDone(null);
            }
        });
    }

    /** Delivers a downstream message (UTF-8 payload) to every registered listener that handles the topic, once connected. */
    public void deliverPush(final String topic, String payload) {
        if (!connected) {
            return;
        }
        final AMessage message = new AMessage();
        message.data = payload.getBytes(StandardCharsets.UTF_8);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IConnectNotifyListener listener : pushListeners) {
                    if (listener.shouldHandle(CONNECT_ID, topic)) {
                        listener.onNotify(CONNECT_ID, topic, message);
                    }
                }
            }
        });
    }
}
