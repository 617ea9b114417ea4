/*
 * When run, recomputes the filtered video list from the screen activity reached through the click
 * listener, and passes that list to showVods for display.
 */
package app.listeners;

import com.brivetor.activity.ScreenActivity;

public class ScreenRefreshRunnable implements Runnable {
    public final ScreenActivity.TermTweenClickListener task;

    public ScreenRefreshRunnable(ScreenActivity.TermTweenClickListener task){
        this.task = task;
    }

    @Override
    public void run() {
        task.screenActivity.showVods(ScreenActivity.filterVods(task.screenActivity));
    }
}
