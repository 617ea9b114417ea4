/*
 * Maps a tap in the large episode grid to an episode index, stores it and sends message 8 to the
 * data handler, clearing the history flag first.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodsActivity;

public class VodsReverseItemClick implements AdapterView.OnItemClickListener {
    public final VodsActivity activity;

    public VodsReverseItemClick(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VodsActivity.setHasHistory(activity, false);
        int index = position;
        // the list is shown in reverse order, map back to the original index
        if (VodsActivity.getPendingFlag(activity)) {
            // For example, with 10 episodes, position 0 becomes 9 and position 9 becomes 0.
            // Without the flag, the position is used directly.
            index = VodsActivity.getBigGridDramas(activity).size() - 1 - position;
        }
        VodsActivity.setPendingIndex(activity, index);
        VodsActivity.getDataHandler(activity).sendEmptyMessage(8);
    }
}
