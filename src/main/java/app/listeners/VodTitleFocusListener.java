/*
 * Recolours the text of VodInfoActivity's play button as focus changes on the view this listener
 * is attached to. The text is white while that view has focus and black once it loses focus, and
 * the view argument is not read.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.brivetor.activity.VodInfoActivity;

public class VodTitleFocusListener implements View.OnFocusChangeListener {
    public final VodInfoActivity activity;
    public VodTitleFocusListener(VodInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            VodInfoActivity.getPlayButton(activity).setTextColor(Color.parseColor("#ffffff"));
        } else {
            VodInfoActivity.getPlayButton(activity).setTextColor(Color.parseColor("#000000"));
        }
    }
}
