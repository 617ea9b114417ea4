/*
 * Background thread that fetches the streams of the first category using the activity's stored
 * username and password. The category list must hold at least one entry, or get(0) throws.
 */
package app.listeners;

import com.brivetor.activity.VodActivity;

public class VodLoadThread2 extends Thread {

    public final VodActivity activity;

    public VodLoadThread2(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VodActivity.fetchStreams(activity, VodActivity.getUsername(this.activity), VodActivity.getPassword(this.activity), VodActivity.getCategories(this.activity).get(0).getCategory_name(), VodActivity.getCategories(this.activity).get(0).getCategory_id());
    }

}
