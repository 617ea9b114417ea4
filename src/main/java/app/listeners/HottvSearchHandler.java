/*
 * Handler bound to a search activity. The no-argument Handler constructor ties it to the looper of
 * the thread that creates it. handleMessage reads the message code but acts on no value.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.HottvSearchActivity;

public class HottvSearchHandler extends Handler {

    public final HottvSearchActivity activity;

    public HottvSearchHandler(HottvSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
    }
}
