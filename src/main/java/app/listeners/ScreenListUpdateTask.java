/*
 * Replaces the contents of ScreenActivity's shared VOD list with the given items, writes the
 * counter text and refreshes the shared grid adapter.
 */
package app.listeners;

import com.brivetor.activity.ScreenActivity;

import java.util.List;

public class ScreenListUpdateTask implements Runnable {
    public final ScreenActivity activity;
    public final List items;

    public ScreenListUpdateTask(ScreenActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        // The screen may have been destroyed (and its shared adapter released) before this ran.
        if (ScreenActivity.getGridAdapter() == null) {
            return;
        }
        // The list is cleared before the new items are added, so no old rows remain.
        ScreenActivity.getVodList().clear();
        ScreenActivity.getVodList().addAll(items);
        // The counter always starts at 0. For example, 12 items show "0/12".
        ScreenActivity.getCountView(activity).setText("0/" + ScreenActivity.getVodList().size());
        ScreenActivity.getGridAdapter().notifyDataSetChanged();
    }
}
