/*
 * Handler that hides the player controls whenever it receives a message; what, arg1 and obj are
 * all ignored, so any message means hide.
 */
package app.player.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AutoHideHandler extends Handler {
    public final PlayerControls controls;

    public AutoHideHandler(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        controls.setControlsVisibility(View.GONE);
    }
}
