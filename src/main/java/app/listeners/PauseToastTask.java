/*
 * A Runnable that shows a short fixed pause-playback toast, using the application context of the
 * listener's activity.
 */
package app.listeners;

import android.widget.Toast;

public class PauseToastTask implements Runnable {
    public final LeLinkPlayerListener host;

    public PauseToastTask(LeLinkPlayerListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        Toast.makeText(host.activity.getApplicationContext(), "暂停播放", Toast.LENGTH_SHORT).show();
    }
}
