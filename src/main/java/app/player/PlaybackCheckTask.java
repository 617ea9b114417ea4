/*
 * Runnable that halts playback on MyPlayerActivity2 and uses the activity's live-mode flag to
 * choose what to stop.
 */
package app.player;

import android.view.View;

import com.ev.player.MyPlayerActivity2;

/**
 * 停止当前播放
 */
public class PlaybackCheckTask implements Runnable {
    
    public final MyPlayerActivity2 activity;
    
    public PlaybackCheckTask(MyPlayerActivity2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // In live mode, the SurfaceView is hidden before the player is stopped and released, and
        // all three steps are skipped when no player exists.
        if (MyPlayerActivity2.isLiveMode(activity)) {
            if (MyPlayerActivity2.getPlayer(activity) != null) {
                MyPlayerActivity2.getSurfaceView(activity).setVisibility(View.GONE);
                MyPlayerActivity2.getPlayer(activity).stop();
                MyPlayerActivity2.getPlayer(activity).release();
            }
        } else {
            // Outside live mode, only the VideoView is stopped and no player is released.
            MyPlayerActivity2.getVideoView(activity).stopPlayback();
        }
    }
}
