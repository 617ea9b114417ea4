/*
 * Turns each downlink message into a call to MessageHandler: the raw payload is decoded, parsed as
 * an AMessgeModel, and only its params part goes on. Connection state changes are only logged.
 */
package app.iot;

import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.brivetor.model.iot.AMessgeModel;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import app.log.AppLogger;

/** 下行消息监听：取出消息的 params 交给 MessageHandler */
public class ConnectNotifyListener implements IConnectNotifyListener {

    @Override
    public void onNotify(String connectId, String topic, AMessage aMessage) {
        // The payload arrives as bytes and is read as UTF-8 text.
        String data = new String((byte[]) aMessage.data, StandardCharsets.UTF_8);
        AppLogger.log("onNotify() called with: topic = [" + topic + "], data = [" + data + "]");
        AMessgeModel model = new Gson().fromJson(data, AMessgeModel.class);
        // The params are serialized back to a JSON string because MessageHandler takes text.
        MessageHandler.handleMessage(new Gson().toJson(model.getParams()));
    }

    @Override
    public boolean shouldHandle(String connectId, String topic) {
        // Accepts every topic, so onNotify sees all downlinks.
        return true;
    }

    @Override
    public void onConnectStateChange(String connectId, ConnectState connectState) {
        AppLogger.log("onConnectStateChange() called with: connectId = [" + connectId + "], connectState = [" + connectState + "]");
    }
}
