/*
 * Sends clicks from FourteenActivity's two menu entries to their screens: ly_first_conlect opens
 * Favorite14Activity and ly_first_history opens History14Activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.Favorite14Activity;
import com.brivetor.activity.FourteenActivity;
import com.brivetor.activity.History14Activity;

public class FourteenMenuClickListener implements View.OnClickListener {
    public final FourteenActivity activity;

    public FourteenMenuClickListener(FourteenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view id decides the screen. A view with any other id falls through the switch and
        // does nothing, so one instance can be shared by several views.
        switch (view.getId()) {
            case R.id.ly_first_conlect:
                activity.startActivity(new Intent(activity, Favorite14Activity.class));
                break;
            case R.id.ly_first_history:
                activity.startActivity(new Intent(activity, History14Activity.class));
                break;
        }
    }
}
