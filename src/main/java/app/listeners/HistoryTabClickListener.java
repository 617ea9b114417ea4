/*
 * Handles the two tab buttons by view id. The favourites tab only shows a toast, while the history
 * tab reopens the history screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.cache.ToastHelper;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.HistoryActivity;

/**
 * Handles clicks on first tab buttons.
 */
public class HistoryTabClickListener implements View.OnClickListener {
    public final HistoryActivity activity;

    public HistoryTabClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_first_conlect:
                ToastHelper.showToast(activity.getResources().getString(R.string.tv_favorite_toast));
                break;
            case R.id.ly_first_history:
                // Finishing first and then starting a new instance reloads the history screen
                // instead of leaving a second copy on the back stack.
                activity.finish();
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                break;
        }
    }
}
