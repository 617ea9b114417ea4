/*
 * Handler that updates the control bar's progress, current time and bitrate for every message it
 * receives, whatever the message holds.
 */
package app.player.activity;

import android.os.Handler;
import android.os.Message;

import com.ev.player.happy.MyPlayerActivity;

public class ProgressHandler extends Handler {
    
    public final MyPlayerActivity activity;
    
    public ProgressHandler(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        // Stays 0 when the decode type has no matching non-null player, and a value of 0 skips the
        // update below.
        int currentPosition = 0;
        
        // Decode types 0 to 3 each select a different player, checked in the order 1, 0, 3, 2.
        // Long positions are narrowed to int.
        if (MyPlayerActivity.getDecodeType(activity) == 1 && MyPlayerActivity.getVitamioPlayer(activity) != null) {
            currentPosition = (int) MyPlayerActivity.getVitamioPlayer(activity).getCurrentPosition();
        } else if (MyPlayerActivity.getDecodeType(activity) == 0 && MyPlayerActivity.getAPlayer(activity) != null) {
            currentPosition = MyPlayerActivity.getAPlayer(activity).getPosition();
        } else if (MyPlayerActivity.getDecodeType(activity) == 3 && MyPlayerActivity.getSystemPlayer(activity) != null) {
            currentPosition = MyPlayerActivity.getSystemPlayer(activity).getCurrentPosition();
        } else if (MyPlayerActivity.getDecodeType(activity) == 2 && MyPlayerActivity.getIjkPlayer(activity) != null) {
            currentPosition = (int) MyPlayerActivity.getIjkPlayer(activity).getCurrentPosition();
        }
        
        // Positions of 3 or less are skipped, so a player at its very start leaves the bar
        // unchanged.
        if (currentPosition > 3) {
            MyPlayerActivity.getControlBar(activity).setProgress(currentPosition);
            MyPlayerActivity.getControlBar(activity).setCurrentTime(currentPosition);
            try {
                // The bitrate comes from APlayer config key 31 whenever APlayer exists, even under
                // another decode type. A non-numeric value throws inside the try and skips only
                // the bitrate.
                if (MyPlayerActivity.getAPlayer(activity) != null) {
                    int bitrate = Integer.parseInt(MyPlayerActivity.getAPlayer(activity).getConfig(31));
                    MyPlayerActivity.getControlBar(activity).updateBitrate(bitrate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
