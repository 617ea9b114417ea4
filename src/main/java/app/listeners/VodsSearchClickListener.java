/*
 * Shows VodsActivity's overlay text view filled with the current intro text and moves focus to it.
 * The text is copied at click time, so later changes to the intro appear only after the next
 * click.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity;

public class VodsSearchClickListener implements View.OnClickListener {
    public final VodsActivity activity;

    public VodsSearchClickListener(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VodsActivity.getShowOverlayText(activity).setVisibility(View.VISIBLE);
        VodsActivity.getShowOverlayText(activity).setText(VodsActivity.getIntroText(activity).getText().toString());
        VodsActivity.getShowOverlayText(activity).requestFocus();
    }
}
