/*
 * Starts VodsActivity_test's player from the first item, but only when the drama list is loaded
 * and not empty. Otherwise the click does nothing.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity_test;

public class VodsTestResetClickListener implements View.OnClickListener {
    public final VodsActivity_test activity;

    public VodsTestResetClickListener(VodsActivity_test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VodsActivity_test.getDramas(activity) != null && VodsActivity_test.getDramas(activity).size() >= 1) {
            VodsActivity_test.invokeStartPlayer(activity, 0);
        }
    }
}
