/*
 * On a long press, stores the stream id of the pressed history item on History2Activity before
 * opening its dialog, so the delete popup acts on that item.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.History2Activity;

public class HistoryLongClickListener2 implements AdapterView.OnItemLongClickListener {
    public final History2Activity activity;
    public HistoryLongClickListener2(History2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        History2Activity.setSelectedStreamId(activity, String.valueOf(activity.streams.get(position).getStream_id()));
        History2Activity.triggerShowDialog(activity);
        // Returning true consumes the long press, so no regular item click follows it.
        return true;
    }
}
