/*
 * Click handler that makes the control container visible, sends false for both control and menu
 * visibility, and then sends message 3 to the menu handler.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

public class ShowControlsClickListener implements View.OnClickListener {
    
    public final MyPlayerActivity activity;
    
    public ShowControlsClickListener(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        MyPlayerActivity.getControlContainer(activity).setVisibility(View.VISIBLE);
        MyPlayerActivity.sendControlVisibility(activity, false);
        MyPlayerActivity.sendMenuVisibility(activity, false);
        MyPlayerActivity.getMenuHandler(activity).sendEmptyMessage(0x03);
    }
}
