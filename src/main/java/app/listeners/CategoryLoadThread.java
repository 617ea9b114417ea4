/*
 * Runs a stream fetch off the UI thread for the category that a VOD list item points to, reading
 * the credentials and the category through the listener's activity.
 */
package app.listeners;

import com.brivetor.activity.VodActivity;
import com.brivetor.model.Category;

public class CategoryLoadThread extends Thread {
    public final VodItemClickListener listener;
    public final int position;
    
    public CategoryLoadThread(VodItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    
    @Override
    public void run() {
        // position must be within the activity's category list, or the get throws inside this
        // thread.
        VodActivity.fetchStreams(listener.activity, VodActivity.getUsername(listener.activity), VodActivity.getPassword(listener.activity), ((Category)VodActivity.getCategories(listener.activity).get(position)).getCategory_name(), ((Category)VodActivity.getCategories(listener.activity).get(position)).getCategory_id());
    }
}
