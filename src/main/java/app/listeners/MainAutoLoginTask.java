/*
 * Runnable posted through the main handler. When the stored username and password are both
 * non-empty, it starts fetching series streams with them.
 */
package app.listeners;

import com.brivetor.activity.Main_Activity;

/**
 * Calls Main_Activity with the stored username and password when both are set.
 */
public class MainAutoLoginTask implements Runnable {
    public final Main_Activity.MainHandler owner;

    public MainAutoLoginTask(Main_Activity.MainHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The activity is read from the handler's reference on each access. An empty credential
        // skips the fetch entirely.
        if (!Main_Activity.getUsername(owner.activityRef.get()).equals("") && !Main_Activity.getPassword(owner.activityRef.get()).equals("")) {
            Main_Activity.callFetchSeriesStreams(owner.activityRef.get(),
                    Main_Activity.getUsername(owner.activityRef.get()),
                    Main_Activity.getPassword(owner.activityRef.get()));
        }
    }
}
