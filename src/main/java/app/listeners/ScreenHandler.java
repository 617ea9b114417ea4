/*
 * Handles messages for ScreenActivity on the thread the handler is bound to. Message 100 builds
 * the views and hides the loading indicator, and any other what value is ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.ScreenActivity;

/**
 * ScreenActivity 消息处理
 */
public class ScreenHandler extends Handler {
    private final ScreenActivity activity;
    public ScreenHandler(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 100) {
            ScreenActivity.initViews(activity);
            ScreenActivity.hideLoading(activity);
        }
    }
}
