/*
 * Handler for VodsActivity_test that maps message codes to the ad countdown, launching the player,
 * dismissing a popup and cancelling the countdown timer.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.VodsActivity_test;

public class VodsTimerHandler extends Handler {
    public final VodsActivity_test activity;

    public VodsTimerHandler( VodsActivity_test activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage( Message msg) {
        switch(msg.what) {
            case 16:
                // The text is set before the decrement, so a countdown of 5 shows "5" and leaves 4
                // for the next message.
                VodsActivity_test.getAdCountdownView(activity).setText(String.valueOf(VodsActivity_test.getAdCountdown(activity)));
                VodsActivity_test.decrementAdCountdown(activity);
                break;
            case 8:
                VodsActivity_test.invokeLaunchPlayer(activity);
                break;
            case 9:
                VodsActivity_test.invokeDismissPopup(activity);
                break;
            // Code 33 is consumed with no action, as are codes that no case lists.
            case 33:
                break;
            case 4097:
                VodsActivity_test.getCountdownTimer(activity).cancel();
                break;
        }
    }
}
