/*
 * Logs the size of the owning callback's activity seriesList, then posts that list as a sticky
 * SeriesStreamsHolder event. The list is read when run() executes, not when the runnable is
 * created.
 */
package app.listeners;

import android.util.Log;

import app.core.listeners.MainSeriesListCallback;
import app.event.SeriesStreamsHolder;
import org.greenrobot.eventbus.EventBus;

public class SeriesSearchPostRunnable implements Runnable {

    public final MainSeriesListCallback owner;

    public SeriesSearchPostRunnable(MainSeriesListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.e("bbbbb:", "发送剧集搜索数据=======" + owner.activity.seriesList.size());
        // Because the event is sticky, a subscriber that registers later still receives this
        // series list.
        EventBus.getDefault().postSticky(new SeriesStreamsHolder(owner.activity.seriesList));
    }
}
