package app.player;

import com.ev.player.MyPlayerActivity2;

public class Player2ShowRunnable implements Runnable {

    public final MyPlayerActivity2 activity;

    public Player2ShowRunnable(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The surface is made visible and the player set up before the path is set and the player
        // prepared.
        MyPlayerActivity2.getSurfaceView(activity).setVisibility(0);
        MyPlayerActivity2.initPlayerOnUi(activity);
        MyPlayerActivity2.getPlayer(activity).setDataSource(MyPlayerActivity2.getCurrentUrl());
        MyPlayerActivity2.getPlayer(activity).prepare();
    }

}
