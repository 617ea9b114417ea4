/*
 * Stops playback in MyPlayerActivity1 for whichever output is in use. In surface mode it hides the
 * surface view and stops and releases the IjkPlayer; otherwise it stops the VideoView.
 */
package app.player;

import android.view.View;

import com.ev.player.MyPlayerActivity1;

public class PlayerVisibilityRunnable implements Runnable {

    public final MyPlayerActivity1 activity;

    /**
     * hide player view and stop playback
     */
    public PlayerVisibilityRunnable(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MyPlayerActivity1.isUseSurface(this.activity)) {
            // In surface mode with no player yet, nothing is done.
            if (MyPlayerActivity1.getPlayer(this.activity) != null) {
                MyPlayerActivity1.getSurfaceView(this.activity).setVisibility(View.GONE);
                // stop acts only when the controller state is 3 or 4. release calls stop again,
                // which is then a no-op because the state is already 5.
                MyPlayerActivity1.getPlayer(this.activity).stop();
                MyPlayerActivity1.getPlayer(this.activity).release();
            }

        } else {
            MyPlayerActivity1.getVideoView(this.activity).stopPlayback();
        }
    }
}
