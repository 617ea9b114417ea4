/*
 * Takes device-search results from the SDK and hands them to LeLinkTestAct's handler. A result of
 * -1 posts the auth-failure toast; any other result sends message 100 with the found device list
 * as obj.
 */
package app.listeners;

import android.os.Message;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.brivetor.activity.LeLinkTestAct;

import java.util.List;

import app.log.AppLogger;

/**
 * LeLinkTestAct 乐播设备搜索监听
 */
public class LeLinkBrowseListener2 implements IBrowseListener
{
    /**
     * This field is public so that AuthFailToastRunnable can reach the activity's application
     * context through it.
     */
    public final LeLinkTestAct activity;
    public LeLinkBrowseListener2(LeLinkTestAct activity) {
        this.activity = activity;
    }
    @Override
    public void onBrowse(int result, List<LelinkServiceInfo> lelinkServiceInfoList) {
        AppLogger.a("乐播-------------->list size : " + lelinkServiceInfoList.size());

        if (result == -1) {// 授权失败
            LeLinkTestAct.getHandler(activity).post(new AuthFailToastRunnable(this));
            return;
        }

        if (LeLinkTestAct.getHandler(activity) != null) {
            LeLinkTestAct.getHandler(activity).sendMessage(Message.obtain(null, 100, lelinkServiceInfoList));
        }
    }
}
