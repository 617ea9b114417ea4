/*
 * Marks the connection row of the network test screen as working, by setting its success icon and
 * the "connection normal" text from resources.
 */
package app.listeners;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.WangluoceshiActivity;

public class NetworkNormalRunnable implements Runnable {

    public final PingTask owner;

    public NetworkNormalRunnable(PingTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WangluoceshiActivity.getLianwangImage(owner.activity).setImageResource(R.drawable.right_wangluo);
        WangluoceshiActivity.getLianwangText(owner.activity).setText(R.string.lianwangzhengchang);
    }
}
