/*
 * Adapter that IotClient passes to LinkKit.init: each connect callback is logged under the
 * InitManager tag and then forwarded unchanged to the wrapped InitListener.
 */
package app.iot;

import android.util.Log;

import com.aliyun.alink.linkkit.api.ILinkKitConnectListener;
import com.aliyun.alink.linksdk.tools.AError;

public final class InitCallbackWrapper implements ILinkKitConnectListener {
    public final InitListener listener;

    public InitCallbackWrapper(InitListener l) {
        this.listener = l;
    }

    @Override public void onError(AError err) {
        // errorToJson returns null for a null error, so the log then prints null.
        Log.d("InitManager", "onError() called with: error = [" + IotClient.errorToJson(err) + "]");
        listener.onError(err);
    }

    @Override public void onInitDone(Object data) {
        Log.d("InitManager", "onInitDone() called with: data = [" + data + "]");
        listener.onInitDone(data);
    }
}
