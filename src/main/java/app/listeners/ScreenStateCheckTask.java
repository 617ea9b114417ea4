/*
 * Runs on the UI thread after ScreenDelayTask's pause. While the stored selection is 0, it caches
 * the grid's first child view, marks index 0 in the adapter and moves the stored selection to 1.
 */
package app.listeners;

import com.brivetor.activity.ScreenActivity;

public class ScreenStateCheckTask implements Runnable {
    public final ScreenDelayTask host;

    public ScreenStateCheckTask(ScreenDelayTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (ScreenActivity.getSelectedPosition(host.activity) == 0) {
            if (ScreenActivity.getFirstItemView(host.activity) == null) {
                // getChildAt(0) returns null when the grid has no children yet, so the cached view
                // can stay null.
                ScreenActivity.setFirstItemView(host.activity, ScreenActivity.getVodGrid(host.activity).getChildAt(0));
            }
            // The screen may have been destroyed (and its shared adapter released) during the delay.
            if (ScreenActivity.getGridAdapter() != null) {
                ScreenActivity.getGridAdapter().setSelectedIndex(0);
            }
            // Once this is 1, later runs do nothing until the position is set back to 0.
            ScreenActivity.setSelectedPosition(host.activity, 1);
        }
    }
}
