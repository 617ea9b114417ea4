/*
 * Category tap on the series screen: highlights the tapped row, then requests that category's
 * streams with the activity's stored credentials.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.SeriesActivity;

public class SeriesItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesActivity activity;
    
    public SeriesItemClickListener(SeriesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SeriesActivity.getCategoryAdapter(activity).setSelectedPosition(position);
        // position indexes the categories list directly, so the adapter and that list must stay in
        // the same order.
        SeriesActivity.callLoadStreamsByCategory(activity, SeriesActivity.getUsername(activity), SeriesActivity.getPassword(activity), SeriesActivity.getCategories(activity).get(position).getCategory_id());
    }
}
