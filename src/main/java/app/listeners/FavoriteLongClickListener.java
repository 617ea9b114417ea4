/*
 * Long-pressing a FavoriteActivity row stores that VOD item's stream id as the selected id and
 * shows the delete dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.FavoriteActivity;

/**
 * FavoriteActivity 长按事件
 */
public class FavoriteLongClickListener implements AdapterView.OnItemLongClickListener {
    private final FavoriteActivity activity;
    public FavoriteLongClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // String.valueOf turns the stream id into the string key that the delete handler later
        // passes to deleteFavorite.
        FavoriteActivity.setSelectedId(activity,(String.valueOf(activity.vodItems.get(paramInt).getStream_id())));
        FavoriteActivity.callShowDeleteDialog(activity);
        // True consumes the long press so no item click follows.
        return true;
    }
}
