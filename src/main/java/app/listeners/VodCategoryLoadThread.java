/*
 * Worker thread that fetches one VOD category's streams off the UI thread. It passes the
 * activity's username and password together with the name and id of the category at the given
 * index.
 */
package app.listeners;

import com.brivetor.activity.VodActivity;

public class VodCategoryLoadThread extends Thread {
    public final VodCategorySelectListener owner;
    public final int index;

    public VodCategoryLoadThread(VodCategorySelectListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // index must still be a valid position in getCategories when the thread runs.
        VodActivity.fetchStreams(owner.activity, VodActivity.getUsername(owner.activity), VodActivity.getPassword(owner.activity), VodActivity.getCategories(owner.activity).get(index).getCategory_name(), VodActivity.getCategories(owner.activity).get(index).getCategory_id());
    }
}
