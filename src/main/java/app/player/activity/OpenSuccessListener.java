/*
 * After APlayer opens a source, this clears the preparing and loading flags, passes the duration
 * to the control bar and starts playback and the progress timer. It can also return to a saved
 * position and then attach subtitles.
 */
package app.player.activity;

import android.util.Log;

import com.veltato.aplayerandroid.APlayerAndroid;
import com.ev.player.happy.MyPlayerActivity;

public class OpenSuccessListener implements APlayerAndroid.OnOpenSuccessListener {
    
    public final MyPlayerActivity activity;
    
    public OpenSuccessListener(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onOpenSuccess() {
        System.out.println("onOpenSuccess....");
        MyPlayerActivity.setPreparing(activity, false);
        activity.loadingVisible = false;
        MyPlayerActivity.updateTitle(activity);
        // The duration is read after the open succeeds, so the control bar's range matches the new
        // source.
        int duration = MyPlayerActivity.getAPlayer(activity).getDuration();
        Log.e("hxl", "总时长：" + duration);
        MyPlayerActivity.getControlBar(activity).setDuration(duration);
        MyPlayerActivity.getAPlayer(activity).play();
        MyPlayerActivity.getVideoListAdapter(activity).setSelectedPosition(MyPlayerActivity.getCurrentIndex(activity));
        activity.cancelProgressTimer();
        activity.startProgressTimer();
        
        if (activity.hasHistory) {
            // The flag is cleared first, so the saved position is applied on one open only. The
            // seek runs only when the player is already in state 4, and the player pauses before
            // setPosition.
            activity.hasHistory = false;
            if (MyPlayerActivity.getAPlayer(activity).getState() == 4) {
                MyPlayerActivity.getAPlayer(activity).pause();
                MyPlayerActivity.getAPlayer(activity).setPosition((int) MyPlayerActivity.getHistoryPosition(activity));
            }
        }
        
        MyPlayerActivity.getSubtitleView(activity).bindAPlayer(MyPlayerActivity.getAPlayer(activity));
        MyPlayerActivity.tryAutoSubtitle(activity);
        // A delay of zero posts delayedRunnable to run on the handler's next loop pass rather than
        // inline.
        activity.delayedHandler.postDelayed(activity.delayedRunnable, 0);
    }
}
