/*
 * A click listener with an empty body. Attaching it makes a view clickable without any action.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity;

public class VodsNoopClick implements View.OnClickListener {
    public final VodsActivity activity;

    public VodsNoopClick(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
