/*
 * Handler that shows the controls and rebuilds the current program list from the map of programs
 * by classify for the current menu position, then refreshes the adapter.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

import com.ev.player.MyPlayerActivity1;

public class Player1ClearHandler extends Handler {

    public final MyPlayerActivity1 activity;

    public Player1ClearHandler(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        MyPlayerActivity1.callShowControls(activity, true);
        // The list is cleared before the refill so it holds only one category. If the map has no
        // entry, the list stays empty.
        MyPlayerActivity1.getCurrentList(activity).clear();
        // Refills the list with the chosen category's channels, grouped by classify id.
        if (MyPlayerActivity1.getProgramsByClassify(activity).get(MyPlayerActivity1.getMenuPos(activity)) != null) {
            MyPlayerActivity1.getCurrentList(activity).addAll(MyPlayerActivity1.getProgramsByClassify(activity).get(MyPlayerActivity1.getMenuPos(activity)));
        }
        // The adapter is notified in both cases, so an empty list is drawn too.
        MyPlayerActivity1.getProgramAdapter(activity).notifyDataSetChanged();
    }

}
