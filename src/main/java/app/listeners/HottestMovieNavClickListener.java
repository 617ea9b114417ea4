/*
 * Shared click listener for the hottest-movie screen's navigation items. The clicked view's id
 * decides whether the favorites or the history activity is started, and clicks from any other view
 * do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.FavoriteActivity;
import com.brivetor.activity.HistoryActivity;
import com.brivetor.activity.HottestMovieActivity;

public class HottestMovieNavClickListener implements View.OnClickListener {
    public final HottestMovieActivity activity;

    public HottestMovieNavClickListener(HottestMovieActivity hottestMovieActivity) {
        this.activity = hottestMovieActivity;
    }

    @Override
    public void onClick(View view) {
        // Each branch returns at once, so one click starts at most one activity.
        switch (view.getId()) {
            case R.id.ly_first_conlect:
                this.activity.startActivity(new Intent(this.activity, FavoriteActivity.class));
                return;
            case R.id.ly_first_history:
                this.activity.startActivity(new Intent(this.activity, HistoryActivity.class));
                return;
            default:
                return;
        }
    }
}
