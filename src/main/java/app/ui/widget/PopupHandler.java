/*
 * Dismisses an OperatorPopup when it gets message code 1. Other codes pass only through the base
 * handling.
 */
package app.ui.widget;

import android.os.Handler;
import android.os.Message;

import com.brivetor.view.OperatorPopup;

/**
 * The no-argument Handler constructor binds to the looper of the thread that creates this object,
 * so messages are handled on that thread.
 */
public class PopupHandler extends Handler {
    public final OperatorPopup popup;

    public PopupHandler(OperatorPopup popup) {
        this.popup = popup;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                popup.dismiss();
                break;
        }
    }
}
