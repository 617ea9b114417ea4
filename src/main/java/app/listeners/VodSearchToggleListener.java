/*
 * Click handler that flips the VOD search activity's input-mode flag and sets the mode label to
 * one of two fixed texts, depending on the new mode. It then sends message 666 to the activity's
 * handler.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodSearchActivity;

public class VodSearchToggleListener implements View.OnClickListener {
    public final VodSearchActivity activity;

    public VodSearchToggleListener(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (VodSearchActivity.isZhuyinMode(this.activity)) {
            VodSearchActivity.setZhuyinMode(this.activity, false);
            VodSearchActivity.getModeText(this.activity).setText("ZTJ");
        } else {
            VodSearchActivity.setZhuyinMode(this.activity, true);
            VodSearchActivity.getModeText(this.activity).setText("ㄗㄊㄐ");
        }
        VodSearchActivity.getHandler(this.activity).sendEmptyMessage(666);
    }
}
