package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.VodsActivity;

/**
 * Handles UI messages for the VODs activity. It replays the last episode (8), dismisses the ad
 * popup (9), updates the ad countdown (16), or cancels the countdown timer (4097). Message 33 and
 * any other code are ignored.
 */
public class VodsUiHandler extends Handler {
    public final VodsActivity activity;

    public VodsUiHandler(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 8:
                VodsActivity.replayLastEpisode(this.activity);
                return;
            case 9:
                VodsActivity.dismissAdPopupOf(this.activity);
                return;
            case 16:
                // The text shows the current value before it is decremented. For example, a count
                // of 5 displays 5 and leaves 4 for the next message 16, so each message advances
                // the countdown by one.
                VodsActivity.getAdCountdownText(this.activity).setText("" + VodsActivity.getCountdownSeconds(this.activity));
                VodsActivity.decrementCountdownSeconds(this.activity);
                return;
            case 33:
                return;
            case 4097:
                VodsActivity.getCountdownTimer(this.activity).cancel();
                return;
            default:
                return;
        }
    }
}
