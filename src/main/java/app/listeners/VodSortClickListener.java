/*
 * Reverses the drama order on click. The shared list is reversed in place, the big grid adapter is
 * told its data changed, and the history flag is flipped. Two clicks therefore restore both the
 * order and the flag.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity_test;

import java.util.Collections;

public class VodSortClickListener implements View.OnClickListener {

    public final VodsActivity_test activity;

    public VodSortClickListener(VodsActivity_test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Collections.reverse(VodsActivity_test.getAllDramas(activity));
        VodsActivity_test.getBigGridAdapter(activity).notifyDataSetChanged();
        VodsActivity_test.setHistoryFlag(activity, !VodsActivity_test.getHistoryFlag(activity));
    }
}
