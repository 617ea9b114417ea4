/*
 * Selects the first grid item once, on the UI thread. Only while the selected index is 0 does it
 * record the grid's first child as the inner view (when none is set yet), mark item 0 in the
 * adapter, and set the index to 1, so later runs do nothing.
 */
package app.listeners;

import com.brivetor.activity.Second_infoActivity;

public class SecondInfoDelayedRunnable implements Runnable {
    public final SecondInfoDelayRunnable task;

    public SecondInfoDelayedRunnable(SecondInfoDelayRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (Second_infoActivity.getSelectedIndex(task.activity) == 0) {
            if (Second_infoActivity.getInnerView(this.task.activity) == null) {
                Second_infoActivity.setInnerView(this.task.activity,Second_infoActivity.getVclistGrid(task.activity).getChildAt(0));
            }
            Second_infoActivity.getVclistAdapter().setSelectedIndex(0);
            Second_infoActivity.setSelectedIndex(task.activity,1);
        }
    }
}
