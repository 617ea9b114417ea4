/*
 * On click, copies the description from VodInfoActivity's intro view into its show-text view, then
 * makes that view visible and focuses it. The clicked view itself is not read.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodInfoActivity;

public class VodSearchClickListener implements View.OnClickListener {
    public final VodInfoActivity activity;
    public VodSearchClickListener(VodInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VodInfoActivity.getShowText(activity).setVisibility(View.VISIBLE);
        VodInfoActivity.getShowText(activity).setText(VodInfoActivity.getIntroText(activity).getText().toString());
        VodInfoActivity.getShowText(activity).requestFocus();
    }
}
