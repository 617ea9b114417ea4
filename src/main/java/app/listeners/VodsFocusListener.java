package app.listeners;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.VodsActivity;

/**
 * Colors the activity's rating text blue while the watched view has focus and white when it loses
 * focus, giving the user a visible focus cue.
 */
public class VodsFocusListener implements View.OnFocusChangeListener {
 public  final VodsActivity activity;

    public VodsFocusListener(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View p1, boolean p2) {
        if (p2){
            VodsActivity.getRatingText(activity).setTextColor(activity.getResources().getColor(R.color.blue));
        }else{
            VodsActivity.getRatingText(activity).setTextColor(activity.getResources().getColor(R.color.white));

        }
    }

}
