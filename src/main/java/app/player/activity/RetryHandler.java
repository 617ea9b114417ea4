/*
 * Re-prepares the system MediaPlayer on the raw play URL after a reset. Message what 1000 restarts
 * from the beginning on the default track. Message what 1001 restarts near the current point with
 * the track in arg1, and may show a toast with obj. MediaPreparedListener applies the resume
 * position and track once the new prepare finishes.
 */
package app.player.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.veltato.vod.newyys.R;
import com.ev.player.happy.MyPlayerActivity;

import app.player.util.StringUtils;

/**
 * Resets and re-prepares the system player
 */
public class RetryHandler extends Handler {
    public final MyPlayerActivity activity;

    public RetryHandler(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                // Retry playback from beginning
                try {
                    // MediaPreparedListener skips both resume 0 and track -1, so playback starts
                    // from the start on the default track.
                    MyPlayerActivity.setResumePosition(activity, 0);
                    MyPlayerActivity.setSelectedTrack(activity, -1);
                    MyPlayerActivity.getSystemPlayer(activity).reset();
                    MyPlayerActivity.getSystemPlayer(activity).setDataSource(MyPlayerActivity.getPlayUrlRaw(activity));
                    MyPlayerActivity.getSystemPlayer(activity).prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1001:
                // Read before reset, which drops the player's position. At 60000 ms this stores
                // 58000. Below 2000 ms the value is negative, the prepare listener skips the seek,
                // and playback restarts from 0.
                MyPlayerActivity.setResumePosition(activity, MyPlayerActivity.getSystemPlayer(activity).getCurrentPosition() - 2000);
                MyPlayerActivity.setSelectedTrack(activity, msg.arg1);
                try {
                    // The toast appends obj to the toast_yg string, and only when obj is present
                    // and not blank.
                    if (msg.obj != null && !StringUtils.isBlank(msg.obj.toString())) {
                        Toast.makeText(activity.appContext, activity.getResources().getString(R.string.toast_yg) + msg.obj, Toast.LENGTH_SHORT).show();
                    }
                    MyPlayerActivity.getSystemPlayer(activity).reset();
                    MyPlayerActivity.getSystemPlayer(activity).setDataSource(MyPlayerActivity.getPlayUrlRaw(activity));
                    MyPlayerActivity.getSystemPlayer(activity).prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
