/*
 * Starts IjkPlayer playback for MyPlayerActivity1: it shows the surface view, has the activity
 * create the player, gives it the current play URL and starts asynchronous preparation.
 */
package app.player;

import android.view.View;

import com.ev.player.MyPlayerActivity1;

public class PlayerStartRunnable implements Runnable {

    public final MyPlayerActivity1 activity;

    /**
     * start player
     */
    public PlayerStartRunnable(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyPlayerActivity1.getSurfaceView(this.activity).setVisibility(View.VISIBLE);
        MyPlayerActivity1.callInitPlayer(this.activity);
        // The source is set only after callInitPlayer and before prepare, which prepares whatever
        // source the player holds at that moment.
        MyPlayerActivity1.getPlayer(this.activity).setDataSource(MyPlayerActivity1.getPlayUrl());
        MyPlayerActivity1.getPlayer(this.activity).prepare();
    }
}
