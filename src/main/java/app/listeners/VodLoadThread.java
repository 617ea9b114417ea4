/*
 * Background thread that fetches the VOD categories, but only when the stored username and
 * password are both non-empty strings.
 */
package app.listeners;

import com.brivetor.activity.VodActivity;

public class VodLoadThread extends Thread {
    public final VodActivity activity;
    
    public VodLoadThread(VodActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // A null username or password would throw here, since equals is called on them.
        if(!VodActivity.getUsername(activity).equals("") && !VodActivity.getPassword(activity).equals(""))
            activity.fetchCategories(VodActivity.getUsername(activity), VodActivity.getPassword(activity));
    }
}
