/*
 * Finishes Second_infoActivity's setup on the looper of the thread that created this handler once
 * SecondInfoLoader sends message 100. Views are initialised first, then the loading indicator is
 * hidden.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.Second_infoActivity;

public class SecondInfoHandler extends Handler {
    public final Second_infoActivity activity;

    public SecondInfoHandler(Second_infoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other code are ignored.
        if (msg.what == 100) {
            Second_infoActivity.callInitViews(this.activity);
            // hide loading
            Second_infoActivity.callHideLoading(this.activity);
        }
    }
}
