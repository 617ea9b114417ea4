/*
 * Switches the EPG area between three states, one per message code, so that exactly one of the
 * first text, the second text and the EPG menu is visible. These codes are the ones the EPG code
 * in this package sends to the activity's error handler.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

import com.ev.player.MyPlayerActivity1;

import java.util.List;

public class Player1VisibilityHandler extends Handler {

    public final MyPlayerActivity1 activity;

    public Player1VisibilityHandler(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes other than 1, 2 and 3 are ignored and leave the views unchanged.
        switch (msg.what) {
            case 1:
                // Code 1 shows the first text and hides the second text and the menu.
                MyPlayerActivity1.getEpgText1(activity).setVisibility(0);
                MyPlayerActivity1.getEpgText2(activity).setVisibility(8);
                MyPlayerActivity1.getEpgMenu(activity).setVisibility(8);
                return;
            case 2:
                // For code 2, msg.obj must be a List of EPG items. The adapter gets them before
                // the menu is made visible.
                List items = (List) msg.obj;
                MyPlayerActivity1.getEpgAdapter(activity).setItems(items);
                MyPlayerActivity1.getEpgAdapter(activity).notifyDataSetChanged();
                MyPlayerActivity1.getEpgText1(activity).setVisibility(8);
                MyPlayerActivity1.getEpgText2(activity).setVisibility(8);
                MyPlayerActivity1.getEpgMenu(activity).setVisibility(0);
                return;

            case 3:
                // Code 3 shows only the second text.
                MyPlayerActivity1.getEpgText1(activity).setVisibility(8);
                MyPlayerActivity1.getEpgText2(activity).setVisibility(0);
                MyPlayerActivity1.getEpgMenu(activity).setVisibility(8);
                return;
        }
    }
}
