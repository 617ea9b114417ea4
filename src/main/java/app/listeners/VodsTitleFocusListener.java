/*
 * Colors the pai text view blue while the listened view has focus and white when it loses focus.
 * Both colors are read from the app's resources on each change.
 */
package app.listeners;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.VodsActivity_test;

public class VodsTitleFocusListener implements View.OnFocusChangeListener {

    public final VodsActivity_test activity;

    public VodsTitleFocusListener(VodsActivity_test activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            VodsActivity_test.getPaiView(activity).setTextColor(activity.getResources().getColor(R.color.blue));
        } else {
            VodsActivity_test.getPaiView(activity).setTextColor(activity.getResources().getColor(R.color.white));
        }
    }
}
