/*
 * Runnable that passes the activity's filtered streams to its search helper's setList. It reaches
 * the activity through the owning VOD search callback.
 */
package app.listeners;

import com.brivetor.activity.VodSearchActivity;

/**
 * Update UI on main thread.
 */
public class VodSearchUpdateTask implements Runnable {
    public final VodSearchCallback owner;

    public VodSearchUpdateTask(VodSearchCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        VodSearchActivity.getSearchHelper(owner.activity).setList(owner.activity.filteredStreams);
    }
}
