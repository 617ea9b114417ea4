/*
 * Timer task that works out the download speed in KB/s since its previous run and sends it as text
 * to the activity's speed handler.
 */
package app.player.activity;

import android.net.TrafficStats;
import android.os.Message;

import com.veltato.vod.newyys.R;
import com.ev.player.happy.MyPlayerActivity;

import java.util.TimerTask;

public class TrafficSpeedTask extends TimerTask {
    
    public final MyPlayerActivity activity;
    
    public TrafficSpeedTask(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        try {
            long rxBytes = TrafficStats.getUidRxBytes(activity.getApplicationInfo().uid);
            long rxKb;
            // A result of -1 means per-uid counts are unavailable, so 0 KB is used. Otherwise the
            // device-wide received total in KB is used.
            if (rxBytes == -1) {
                rxKb = 0;
            } else {
                rxKb = TrafficStats.getTotalRxBytes() / 1024L;
            }
            long now = System.currentTimeMillis();
            // 自上次统计以来的平均接收速度（KB/s）
            long speedKb = ((rxKb - MyPlayerActivity.getRxBytesStart(activity)) * 1000L) / 
                (now - MyPlayerActivity.getStartTime(activity));
            // The baseline moves to now. For example, 2048 KB gained over 2000 ms gives
            // 2048*1000/2000 = 1024 KB/s, and the next run measures from this point.
            MyPlayerActivity.setStartTime(activity, now);
            MyPlayerActivity.setRxBytesStart(activity, rxKb);
            
            Message msg = new Message();
            msg.obj = ((int) speedKb) + activity.getString(R.string.kbs);
            activity.speedTextHandler.sendMessage(msg);
        } catch (Exception e) {
            // Any exception is printed and the baseline stays where it was.
            e.printStackTrace();
        }
    }
    
}
