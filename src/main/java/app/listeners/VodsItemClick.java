/*
 * Turns a tap in the paged episode grid into an absolute episode index, stores it and sends
 * message 8 to the data handler.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodsActivity;

public class VodsItemClick implements AdapterView.OnItemClickListener {
    public final VodsActivity activity;

    public VodsItemClick(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VodsActivity.setHasHistory(activity, false);
        // The position counts from the start of the page shown. For example, page 2, position 3
        // gives 2 × itemsPerPage + 3.
        int index = VodsActivity.getPageIndex(activity) * VodsActivity.itemsPerPage + position;
        VodsActivity.setPendingIndex(activity, index);
        VodsActivity.getDataHandler(activity).sendEmptyMessage(8);
    }
}
