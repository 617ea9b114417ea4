/*
 * A Runnable that shows a short fixed start-playback toast, using the application context of the
 * listener's activity.
 */
package app.listeners;

import android.widget.Toast;

public class StartPlayToastTask implements Runnable {
    public final LeLinkPlayerListener host;

    public StartPlayToastTask(LeLinkPlayerListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        Toast.makeText(host.activity.getApplicationContext(), "开始播放", Toast.LENGTH_SHORT).show();
    }
}
