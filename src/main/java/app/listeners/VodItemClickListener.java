/*
 * Category tap on the VOD screen: records the category, clears the stream selection and loads its
 * streams from the preference cache or, when none is cached, through a background fetch.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodActivity;
import com.brivetor.model.Category;

import app.prefs.SharedPrefs;

public class VodItemClickListener implements AdapterView.OnItemClickListener {
    public final VodActivity activity;
    
    public VodItemClickListener(VodActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VodActivity.setTypePosition(activity, position);
        // -1 leaves no stream highlighted for the new category.
        VodActivity.getStreamAdapter(activity).setSelectedIndex(-1);
        // The cache key is vod_stream plus the category id, e.g. id 12 reads vod_stream12; the
        // empty default means nothing is cached.
        String streamJson = (String) SharedPrefs.get(VodActivity.getContext(activity), "vod_stream" + ((Category)VodActivity.getCategories(activity).get(position)).getCategory_id(), "");
        if(streamJson == null || "".equals(streamJson)) {
            (new CategoryLoadThread(this, position)).start();
        } else {
            VodActivity.loadStreams(activity, streamJson);
        }
    }
}
