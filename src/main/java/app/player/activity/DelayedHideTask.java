/*
 * Waits two seconds and then hides the progress gesture layout on the UI thread.
 */
package app.player.activity;

import com.ev.player.happy.MyPlayerActivity;

public class DelayedHideTask implements Runnable {
    
    public final MyPlayerActivity activity;
    
    public DelayedHideTask(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        try {
            // Sleeps on the thread that runs it, so it must run off the main thread. An interrupt
            // skips the hide.
            Thread.sleep(2000L);
            activity.runOnUiThread(new HideViewTask(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
