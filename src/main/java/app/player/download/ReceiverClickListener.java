/*
 * Click handler for the receiver's popup. Any click dismisses the popup, and only a click on the
 * submit button, matched by reference, then calls callInstallApk.
 */
package app.player.download;

import android.view.View;

import com.ev.player.broadcast.MsgBroadcastReceiver;

public class ReceiverClickListener implements View.OnClickListener {
    
    public final MsgBroadcastReceiver receiver;
    
    public ReceiverClickListener(MsgBroadcastReceiver receiver) {
        this.receiver = receiver;
    }
    
    @Override
    public void onClick(View v) {
        MsgBroadcastReceiver.getPopupWindow(receiver).dismiss();
        if (v == MsgBroadcastReceiver.getSubmitButton(receiver)) {
            MsgBroadcastReceiver.callInstallApk(receiver);
        }
    }
}
