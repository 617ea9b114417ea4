/*
 * A Runnable that shows a short fixed playback-finished toast, using the application context of
 * the listener's activity.
 */
package app.listeners;

import android.widget.Toast;

public class PlayCompleteToastTask implements Runnable {
    public final LeLinkPlayerListener host;

    public PlayCompleteToastTask(LeLinkPlayerListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        Toast.makeText(host.activity.getApplicationContext(), "播放完成", Toast.LENGTH_SHORT).show();
    }
}
