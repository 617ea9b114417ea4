/*
 * Reacts to the tab buttons on FavoriteActivity by view id. The favorites tab, whose screen is the
 * one already shown, only shows a toast; the history tab swaps this screen for HistoryActivity.
 * Other ids are ignored.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.FavoriteActivity;
import com.brivetor.activity.HistoryActivity;

import app.cache.ToastHelper;

/**
 * FavoriteActivity 标签点击
 */
public class FavoriteTabClickListener implements View.OnClickListener {
    private final FavoriteActivity activity;
    public FavoriteTabClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            default:
                break;
            case R.id.ly_first_conlect://收藏
                ToastHelper.showToast(activity.getResources().getString(R.string.tv_favorite_toast));
                break;
            case R.id.ly_first_history://历史
                // Calling finish() before startActivity still works because the activity lives
                // until the framework destroys it, and the history screen then replaces this one
                // instead of stacking above it.
                activity.finish();
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                break;

        }
    }
}
