/*
 * Attaches the activity's system player to the surface holder when the surface is created, so the
 * video has somewhere to draw; size changes and destruction are ignored.
 */
package app.player.activity;

import android.view.SurfaceHolder;

import com.ev.player.happy.MyPlayerActivity;

/**
 * Shows the system player's picture on the surface once the surface exists.
 */
public class SurfaceCallback implements SurfaceHolder.Callback {
    public final MyPlayerActivity activity;

    public SurfaceCallback(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // If the player does not exist yet when the surface appears, nothing is attached here.
        if (activity.systemPlayer != null) {
            activity.systemPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
