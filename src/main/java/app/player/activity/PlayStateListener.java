/*
 * Reacts only to state 0 while a channel switch is pending, and clears that flag so the step runs
 * once per switch.
 */
package app.player.activity;

import com.veltato.aplayerandroid.APlayerAndroid;
import com.ev.player.happy.MyPlayerActivity;

public class PlayStateListener implements APlayerAndroid.OnPlayStateChangeListener {
    
    public final MyPlayerActivity activity;
    
    public PlayStateListener(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPlayStateChange(int state, int errorType) {
        if (state == 0 && MyPlayerActivity.isSwitchingChannel(activity)) {
            MyPlayerActivity.setSwitchingChannel(activity, false);
            // indexOf is 0 only for URLs that begin with "http". Any other URL rebinds the control
            // bar and sets decode type 1.
            if (MyPlayerActivity.getPlayUrl(activity).indexOf("http") != 0) {
                MyPlayerActivity.bindControlBar(activity);
                MyPlayerActivity.setDecodeType(activity, 1);
            }
        }
    }
}
