package app.listeners;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.activity.VodInfoActivity;

/**
 * Handles adding or removing a VOD from favorites in VodInfoActivity.
 */
public class VodFavoriteClickListener implements View.OnClickListener {

    public final VodInfoActivity activity;

    public VodFavoriteClickListener(VodInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Works as a toggle on the current VOD. A click with no VOD info loaded is ignored.
     */
    @Override
    public void onClick(View v) {
        if (VodInfoActivity.getVodInfo(activity) != null) {
            String streamID = String.valueOf(activity.vodStreams.getStream_id());
            String streamRaw = new Gson().toJson(activity.vodStreams);
            // Favorites are keyed by the stream id as a string. The stored value is the VOD
            // stream serialized with Gson, as the favourite lists read it back.
            Object databaseFavorite = activity.recordManager.findFavoriteVod(streamID);

            // A null lookup means not yet a favorite: add it and show the selected icon. Otherwise
            // remove it and show the normal icon.
            if (databaseFavorite == null) {
                activity.recordManager.addRecord(streamID, streamRaw);
                VodInfoActivity.getFavoImage(activity).setBackgroundResource(R.drawable.inner_collect_sel);
            } else {
                activity.recordManager.deleteFavorite(streamID);
                VodInfoActivity.getFavoImage(activity).setBackgroundResource(R.drawable.inner_collect_nor);
            }
        }
    }
}
