/*
 * Sends empty message 1100 to Main_Activity's handler. It reaches the activity through the owning
 * MainLiveCallback only when run, which that callback schedules 3000 ms after it finishes building
 * its data.
 */
package app.listeners;

import com.brivetor.activity.Main_Activity;

public class MainDelayedMessageRunnable implements Runnable {

    public final MainLiveCallback owner;

    public MainDelayedMessageRunnable(MainLiveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Main_Activity.getHandler(owner.activity).sendEmptyMessage(1100);
    }
}
