/*
 * Updates the network test screen from a packet-loss string. A loss of exactly "100%" marks both
 * the connection row and the loss row as failed. Any other value marks only the loss row as fine.
 * In both cases the loss text shows the label plus the value.
 */
package app.listeners;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.WangluoceshiActivity;

public class NetworkErrorRunnable implements Runnable {

    public final PingTask owner;
    public final String progress;

    public NetworkErrorRunnable(PingTask owner, String progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The test is exact string equality, so for example "100%" counts as failure, while
        // "100.0%" or "99%" take the success branch.
        if (progress.equals("100%")) {
            // error
            WangluoceshiActivity.getLianwangImage(owner.activity).setImageResource(R.drawable.error_wangluo);
            WangluoceshiActivity.getLianwangText(owner.activity).setText(R.string.lianwangshibai);

            WangluoceshiActivity.getDiubaoImage(owner.activity).setImageResource(R.drawable.error_wangluo);
        } else {
            // ok
            WangluoceshiActivity.getDiubaoImage(owner.activity).setImageResource(R.drawable.right_wangluo);
        }

        // This runs on both branches, so the loss percentage is always shown, even when the
        // connection has failed.
        WangluoceshiActivity.getWangsuText(owner.activity).setText( owner.activity.getResources().getString(R.string.diubaolv) + progress);
    }
}
