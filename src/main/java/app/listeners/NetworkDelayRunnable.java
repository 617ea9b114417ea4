/*
 * Shows a ping result for the latency row: the row's image is set to the success icon, and its
 * text to the latency label followed by the measured delay string.
 */
package app.listeners;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.WangluoceshiActivity;

public class NetworkDelayRunnable implements Runnable {

    public final PingTask owner;
    public final String delay;

    public NetworkDelayRunnable(PingTask owner, String delay) {
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public void run() {
        WangluoceshiActivity.getYanchiImage(owner.activity).setImageResource(R.drawable.right_wangluo);
        // The label and delay are joined with no separator, so any spacing has to come from the
        // string resource or the delay text.
        WangluoceshiActivity.getYanchiText(owner.activity).setText(owner.activity.getResources().getString(R.string.yanchi) + delay);
    }
}
