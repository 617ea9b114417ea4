/*
 * On click, copies the synopsis text currently shown on SeriesInfoActivity into its details panel,
 * then makes the panel visible and gives it focus.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.SeriesInfoActivity;

public class SeriesSearchClickListener implements View.OnClickListener {
    public final SeriesInfoActivity activity;
    public SeriesSearchClickListener(SeriesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SeriesInfoActivity.getDetailsPanel(activity).setVisibility(View.VISIBLE);
        SeriesInfoActivity.getDetailsPanel(activity).setText(SeriesInfoActivity.getSynopsis(activity).getText().toString());
        SeriesInfoActivity.getDetailsPanel(activity).requestFocus();
    }
}
