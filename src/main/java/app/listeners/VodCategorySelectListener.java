/*
 * Handles category selection in VodActivity. It stores the new position, clears the stream
 * selection and loads that category's streams from SharedPrefs or through VodCategoryLoadThread.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodActivity;

import app.prefs.SharedPrefs;

public class VodCategorySelectListener implements AdapterView.OnItemSelectedListener {
    public final VodActivity activity;

    public VodCategorySelectListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        VodActivity.setTypePosition(activity, i);
        // -1 leaves no stream highlighted when the category changes.
        VodActivity.getStreamAdapter(activity).setSelectedIndex(-1);
        // use the cached stream list when present, otherwise fetch it in the background
        String vod_Cache = (String) SharedPrefs.get(VodActivity.getContext(activity), "vod_stream" + VodActivity.getCategories(activity).get(i).getCategory_id(), "");
        // The key is "vod_stream" plus the category id, so id 7 reads "vod_stream7". Null or the
        // default "" means nothing is cached.
        if (vod_Cache == null || "".equals(vod_Cache)) {
            new VodCategoryLoadThread(VodCategorySelectListener.this, i).start();
        } else {
            VodActivity.loadStreams(activity, vod_Cache);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
