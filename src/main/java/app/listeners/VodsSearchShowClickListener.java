/*
 * Makes the group layout visible on click and moves focus to the big grid view;
 * VodsToggleViewsClickListener hides that layout again.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity_test;

public class VodsSearchShowClickListener implements View.OnClickListener {

    public final VodsActivity_test activity;

    public VodsSearchShowClickListener(VodsActivity_test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VodsActivity_test.getGroupLayout(activity).setVisibility(View.VISIBLE);
        VodsActivity_test.getBigGridView(activity).requestFocus();
    }
}
