/*
 * Long-pressing a row of Favorite14Activity stores that row's program sid as the selected id, then
 * opens the delete dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.Favorite14Activity;

/**
 * Favorite14Activity长按
 */
public class Favorite14LongClickListener implements AdapterView.OnItemLongClickListener {
    private  final Favorite14Activity activity;
    public Favorite14LongClickListener(Favorite14Activity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        Favorite14Activity.setSelectedId(activity, activity.programs.get(paramInt).getSid());
        Favorite14Activity.showDeleteDialog(activity);
        // Returning true consumes the long press, so no ordinary item click fires after it.
        return true;
    }
}
