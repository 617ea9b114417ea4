/*
 * Handles the navigation rows of the favorites screen. The ly_first_conlect row only shows the
 * tv_favorite_toast text, the ly_first_history row replaces this screen with HistoryActivity, and
 * any other id is ignored.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.FavoriteSeriesActivity;
import com.brivetor.activity.HistoryActivity;

import app.cache.ToastHelper;

public class FavoriteNavClick implements View.OnClickListener {
    public final FavoriteSeriesActivity activity;

    public FavoriteNavClick(FavoriteSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_first_conlect:
                ToastHelper.showToast(activity.getResources().getString(R.string.tv_favorite_toast));
                return;
            case R.id.ly_first_history:
                // finish() only marks this activity to close, so the startActivity call after it
                // still runs, and the favorites screen is not left behind the history screen.
                activity.finish();
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                return;
            default:
                return;
        }
    }
}
