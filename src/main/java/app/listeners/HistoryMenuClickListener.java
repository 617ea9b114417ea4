/*
 * Routes clicks on History2Activity's menu by view id. The favourites entry only shows a toast,
 * the history entry replaces this screen with HistoryActivity, and any other view does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.History2Activity;
import com.brivetor.activity.HistoryActivity;

import app.cache.ToastHelper;

public class HistoryMenuClickListener implements View.OnClickListener {
    public final History2Activity activity;
    public HistoryMenuClickListener(History2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_first_conlect:
                ToastHelper.showToast(activity.getResources().getString(R.string.tv_favorite_toast));
                break;
            case R.id.ly_first_history:
                // Finishing this screen removes it from the back stack, so Back from
                // HistoryActivity does not return here.
                activity.finish();
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                break;
            default:
                break;
        }
    }
}
