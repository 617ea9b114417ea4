/*
 * Resumes playback in VodsActivity_test. It marks the activity as having history and starts the
 * player at the saved position, falling back to item 0.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity_test;

public class VodsTestClickListener implements View.OnClickListener {
    public final VodsActivity_test activity;

    public VodsTestClickListener(VodsActivity_test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VodsActivity_test.setHasHistory(activity, true);
        int num = 0;
        // The saved position is used only when the drama list exists and the index is below its
        // size. For example, historyPosition[0]=5 with 3 dramas starts at 0.
        if (VodsActivity_test.getDramas(activity) != null && activity.historyPosition[0] < VodsActivity_test.getDramas(activity).size()) {
            num = activity.historyPosition[0];
        }
        VodsActivity_test.invokeStartPlayer(activity, num);
    }
}
