/*
 * Prepares MyPlayerActivity1's VideoView for playback by pushing the activity's last time ahead,
 * installing prepared, error, info and completion listeners, and then setting the play URL as the
 * video path. Each listener receives this runnable and reaches the activity through its activity
 * field to update the same last-time value. The listeners are installed before setVideoPath so
 * they are in place when loading begins.
 */
package app.player;

import android.annotation.SuppressLint;
import android.os.Build;

import com.ev.player.MyPlayerActivity1;

public class VideoSetupRunnable implements Runnable {

    public final MyPlayerActivity1 activity;

    /**
     * videos setup
     */
    public VideoSetupRunnable(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        // Stamps a time 10,000,000,000 ns, or ten seconds, after now; the listeners later
        // overwrite it with the actual time of their event.
        MyPlayerActivity1.setLastTime(this.activity, System.nanoTime() + 10000000000L);
        VideoPreparedListener videoPreparedListener = new VideoPreparedListener(this);
        VideoErrorListener videoErrorListener = new VideoErrorListener(this);
        VideoInfoListener videoInfoListener = new VideoInfoListener(this);
        VideoCompletionListener videoCompletionListener = new VideoCompletionListener(this);
        MyPlayerActivity1.getVideoView(this.activity).setOnPreparedListener(videoPreparedListener);
        MyPlayerActivity1.getVideoView(this.activity).setOnErrorListener(videoErrorListener);
        // VideoView.setOnInfoListener exists only from API level 17, so on older devices the last
        // time moves only on completion or error.
        if (Build.VERSION.SDK_INT >= 17) {
            MyPlayerActivity1.getVideoView(this.activity).setOnInfoListener(videoInfoListener);
        }

        MyPlayerActivity1.getVideoView(this.activity).setOnCompletionListener(videoCompletionListener);

        try {
            MyPlayerActivity1.getVideoView(this.activity).setVideoPath(MyPlayerActivity1.getPlayUrl());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
