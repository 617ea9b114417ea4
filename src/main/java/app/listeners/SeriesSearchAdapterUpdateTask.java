/*
 * Runnable that hands the activity's received series streams to the result adapter's updateList.
 * It reaches the activity through the owning search callback.
 */
package app.listeners;

import com.brivetor.activity.SeriesSearchActivity;

/**
 * Updates adapter on main thread.
 */
public class SeriesSearchAdapterUpdateTask implements Runnable {
    public final SeriesSearchCallback owner;
    public SeriesSearchAdapterUpdateTask(SeriesSearchCallback owner) { this.owner = owner; }

    @Override
    public void run() {
        SeriesSearchActivity.getResultAdapter(owner.activity).updateList(SeriesSearchActivity.getReceivedStreams(owner.activity));
    }
}
