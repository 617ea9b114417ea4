/*
 * Click listener holding the episode screen; onClick has an empty body, so a click performs no
 * action.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity_test;

public class VodsClickListener implements View.OnClickListener {
    public final VodsActivity_test vodsActivity;
    
    public VodsClickListener(VodsActivity_test activity) {
        this.vodsActivity = activity;
    }
    
    @Override
    public void onClick(View view) {
    }
}
