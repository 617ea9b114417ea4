/*
 * Hides the group layout and the show view on click. Each is set to GONE only when it is VISIBLE,
 * so an INVISIBLE view stays INVISIBLE. The two checks are independent, so either, both or neither
 * may change.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity_test;

public class VodsToggleViewsClickListener implements View.OnClickListener {
    public final VodsActivity_test activity;

    public VodsToggleViewsClickListener(VodsActivity_test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (VodsActivity_test.getGroupLayout(activity).getVisibility() == View.VISIBLE) {
            VodsActivity_test.getGroupLayout(activity).setVisibility(View.GONE);
        }
        if (VodsActivity_test.getShowView(activity).getVisibility() == View.VISIBLE) {
            VodsActivity_test.getShowView(activity).setVisibility(View.GONE);
        }
    }
}
