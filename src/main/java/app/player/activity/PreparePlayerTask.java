/*
 * Attaches the ijk player to the surface view's holder before starting asynchronous preparation,
 * so a display is set once preparation completes.
 */
package app.player.activity;

import com.ev.player.happy.MyPlayerActivity;

public class PreparePlayerTask implements Runnable {
    public final MyPlayerActivity activity;

    public PreparePlayerTask(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyPlayerActivity.getIjkPlayer(activity).setDisplay(MyPlayerActivity.getSurfaceView(activity).getHolder());
        MyPlayerActivity.getIjkPlayer(activity).prepareAsync();
    }
}
