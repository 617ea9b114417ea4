/*
 * A Runnable that shows a short fixed playback-stopped toast, using the application context of the
 * listener's activity.
 */
package app.listeners;

import android.widget.Toast;

public class PlayStopToastTask implements Runnable {
    public final LeLinkPlayerListener host;

    public PlayStopToastTask(LeLinkPlayerListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        Toast.makeText(host.activity.getApplicationContext(), "播放停止", Toast.LENGTH_SHORT).show();
    }
}
