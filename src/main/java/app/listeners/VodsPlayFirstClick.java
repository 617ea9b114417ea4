/*
 * Plays episode 0 only when the episode list exists and holds at least one item. Otherwise the
 * click does nothing.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity;

public class VodsPlayFirstClick implements View.OnClickListener {
    public final VodsActivity activity;

    public VodsPlayFirstClick(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VodsActivity.getDramas(activity) != null && VodsActivity.getDramas(activity).size() >= 1) {
            VodsActivity.playVideoOf(activity, 0);
        }
    }
}
