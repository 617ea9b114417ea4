/*
 * Relays the SDK's connection events to LeLinkTestAct's handler. A connect sends message 102 with
 * the error code in arg1 and the device info as obj. A disconnect builds a text from errorCode and
 * extra and sends it as message 101.
 */
package app.listeners;

import android.os.Message;
import android.text.TextUtils;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.brivetor.activity.LeLinkTestAct;

import app.log.AppLogger;

/**
 * LeLinkTestAct 连接监听
 */
public class LeLinkConnectListener implements IConnectListener
{
    private final LeLinkTestAct activity;
    public LeLinkConnectListener(LeLinkTestAct activity) {
        this.activity = activity;
    }

    @Override
    public void onConnect(LelinkServiceInfo info, int errorCode) {
        AppLogger.a("乐播 onConnect:" + info.getName());

        if (LeLinkTestAct.getHandler(activity) != null) {
            LeLinkTestAct.getHandler(activity).sendMessage(Message.obtain(null, 102, errorCode, 0, info));
        }
    }

    @Override
    public void onDisconnect(LelinkServiceInfo info, int errorCode, int extra) {
        AppLogger.a("乐播 onDisconnect:" + info.getName() + " disConnectType:" + errorCode + " extra:" + extra);
        // For any errorCode or extra not matched below, msg stays null, and message 101 is still
        // sent with a null obj, so the handler has to accept null.
        String msg = null;
        if (errorCode == 212000) {
            if (LeLinkTestAct.getHandler(activity) != null) {
                // A device with an empty name gets the pin-code wording in place of its name.
                if (TextUtils.isEmpty(info.getName())) {
                    msg = "pin码连接断开";
                } else {
                    msg = info.getName() + "连接断开";
                }
            }
        } else if (errorCode == 212010) {
            // Under errorCode 212010, extra chooses the wording; for example, extra 212014 gives
            // the device name followed by "连接超时".
            if (extra == 212011) {
                msg = info.getName() + "连接失败";
            } else if (extra == 212012) {
                msg = info.getName() + "等待确认";
            } else if (extra == 212013) {
                msg = info.getName() + "连接拒绝";
            } else if (extra == 212014) {
                msg = info.getName() + "连接超时";
            } else if (extra == 212015) {
                msg = info.getName() + "连接黑名单";
            }
        }
        if (LeLinkTestAct.getHandler(activity) != null) {
            LeLinkTestAct.getHandler(activity).sendMessage(Message.obtain(null, 101, msg));
        }
    }
}
