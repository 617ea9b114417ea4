/*
 * Prepares the activity's VideoView for the current URL. It moves the last event time ahead,
 * installs prepared, error, info and completion listeners that reach the activity through this
 * object, and then sets the video path.
 */
package app.player;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Build;

import com.ev.player.MyPlayerActivity2;

public class Player2PlayerSetup implements Runnable {

    public final MyPlayerActivity2 activity;

    public Player2PlayerSetup(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        // event time set ten seconds ahead
        MyPlayerActivity2.setLastEventTime(activity, System.nanoTime() + 10000000000L);

        // Each listener gets this runnable as its owner and reads owner.activity.
        MediaPlayer.OnPreparedListener preparedListener = new Player2PreparedListener(this);
        MediaPlayer.OnErrorListener errorListener = new Player2ErrorListener(this);
        MediaPlayer.OnInfoListener infoListener = new Player2InfoListener(this);
        MediaPlayer.OnCompletionListener completionListener = new Player2CompletionListener(this);

        MyPlayerActivity2.getVideoView(activity).setOnPreparedListener(preparedListener);
        MyPlayerActivity2.getVideoView(activity).setOnErrorListener(errorListener);

        // VideoView.setOnInfoListener exists only from API 17. Below that, buffering and
        // rendering-start events are not handled.
        if (Build.VERSION.SDK_INT >= 17) {
            MyPlayerActivity2.getVideoView(activity).setOnInfoListener(infoListener);
        }

        MyPlayerActivity2.getVideoView(activity).setOnCompletionListener(completionListener);

        // The listeners are installed before the path is set, since setting the path starts
        // preparation. A failure here is only printed, and the listeners stay installed.
        try {
            MyPlayerActivity2.getVideoView(activity).setVideoPath(MyPlayerActivity2.getCurrentUrl());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
