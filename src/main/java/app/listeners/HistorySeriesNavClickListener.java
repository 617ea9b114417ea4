/*
 * Handles the navigation buttons of the series history screen by view id. The history button
 * closes this screen and opens the history screen, the favourites button only shows a toast, and
 * any other id is ignored.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.cache.ToastHelper;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.HistoryActivity;
import com.brivetor.activity.HistorySeriesActivity;

public class HistorySeriesNavClickListener implements View.OnClickListener {

    public final HistorySeriesActivity activity;

    public HistorySeriesNavClickListener(HistorySeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ly_first_history:
                // finish only schedules the close, so the startActivity call on the next line
                // still runs from this activity.
                activity.finish();
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                break;
            case R.id.ly_first_conlect:
                ToastHelper.showToast(activity.getResources().getString(R.string.tv_favorite_toast));
                break;
            default:
                break;
        }
    }
}
