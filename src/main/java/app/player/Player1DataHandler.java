/*
 * On message 0, reloads the favorite programs from the live DAO and stores them under key 0 of the
 * activity's programs-by-classify map. Other message codes do nothing.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

import com.ev.player.MyPlayerActivity1;

import java.util.ArrayList;

public class Player1DataHandler extends Handler {

    public final MyPlayerActivity1 activity;

    public Player1DataHandler(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            MyPlayerActivity1.setFavoritePrograms(activity, new ArrayList());
            // The empty list set just above is replaced at once. If getFavorites returns null, the
            // put below stores a fresh empty list instead, so key 0 never maps to null.
            MyPlayerActivity1.setFavoritePrograms(activity, MyPlayerActivity1.getLiveDao(activity).getFavorites());
            // key 0 holds the favorites list
            MyPlayerActivity1.getProgramsByClassify(activity).put(0, MyPlayerActivity1.getFavoritePrograms(activity) != null ? MyPlayerActivity1.getFavoritePrograms(activity) : new ArrayList());
        }
    }

}
