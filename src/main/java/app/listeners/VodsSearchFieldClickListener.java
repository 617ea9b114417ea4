/*
 * On click, shows the show view, copies the intro view's current text into it and gives it focus.
 * The copied text is a snapshot taken at click time.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity_test;

public class VodsSearchFieldClickListener implements View.OnClickListener {

    public final VodsActivity_test activity;

    public VodsSearchFieldClickListener(VodsActivity_test activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VodsActivity_test.getShowView(activity).setVisibility(View.VISIBLE);
        VodsActivity_test.getShowView(activity).setText(VodsActivity_test.getIntroView(activity).getText().toString());
        VodsActivity_test.getShowView(activity).requestFocus();
    }

}
