/*
 * Long-pressing a VOD deletes its stream id from vodDatabase's favorites when the category id is
 * "vod_fav", or from its history when it is "vod_his". Other categories ignore the press. When
 * categories are loaded, the current category's list is emptied and refilled from the database
 * after the delete, and refreshListIn then redraws the list.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodStreamActivity;
import com.brivetor.model.Category;
import com.brivetor.model.VodStreams;

/**
 * VodStreamActivity 设置长按
 */
public class VodStreamLongClickListener implements AdapterView.OnItemLongClickListener {
    private final VodStreamActivity activity;
    public VodStreamLongClickListener(VodStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
        if(VodStreamActivity.getCategoryId(activity).equals("vod_fav")) {
            if(VodStreamActivity.getCategories(activity).size() > 0) {
                // The delete key is the stream id of the item at the pressed position in the
                // streams list, made a string with String.valueOf.
                activity.vodDatabase.deleteFavorite(String.valueOf(VodStreamActivity.getStreams(activity).get(position).getStream_id()));
                // Clearing and then refilling keeps the category's list matching the database
                // right after the removal.
                VodStreamActivity.getCategories(activity).get(VodStreamActivity.getPosition(activity)).getVodStreamsList().clear();
                VodStreamActivity.getCategories(activity).get(VodStreamActivity.getPosition(activity)).setVodStreamsList(activity.vodDatabase.getFavoriteVods());
            } else {
                activity.vodDatabase.deleteFavorite(String.valueOf(VodStreamActivity.getStreams(activity).get(position).getStream_id()));
            }
            VodStreamActivity.refreshListIn(activity);
        } else if(VodStreamActivity.getCategoryId(activity).equals("vod_his")) {
            if(VodStreamActivity.getCategories(activity).size() > 0) {
                activity.vodDatabase.deleteHistory(String.valueOf(VodStreamActivity.getStreams(activity).get(position).getStream_id()));
                VodStreamActivity.getCategories(activity).get(VodStreamActivity.getPosition(activity)).getVodStreamsList().clear();
                VodStreamActivity.getCategories(activity).get(VodStreamActivity.getPosition(activity)).setVodStreamsList(activity.vodDatabase.getHistoryVods());
            } else {
                activity.vodDatabase.deleteHistory(String.valueOf(VodStreamActivity.getStreams(activity).get(position).getStream_id()));
            }
            VodStreamActivity.refreshListIn(activity);
        }
        // True consumes the long press in every branch, so no click follows it.
        return true;
    }
}
