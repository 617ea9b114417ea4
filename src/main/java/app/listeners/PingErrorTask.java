/*
 * Runs on the UI thread when PingTask's ping command fails with an IOException, setting the
 * activity's connection image and text to the failure drawable and string.
 */
package app.listeners;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.WangluoceshiActivity;

public class PingErrorTask implements Runnable {
    public final PingTask pingTask;
    public PingErrorTask(PingTask ping) {
        this.pingTask = ping;
    }

    @Override
    public void run() {
        WangluoceshiActivity.getLianwangImage(pingTask.activity).setImageResource(R.drawable.error_wangluo);
        WangluoceshiActivity.getLianwangText(pingTask.activity).setText(R.string.lianwangshibai);
    }
}
