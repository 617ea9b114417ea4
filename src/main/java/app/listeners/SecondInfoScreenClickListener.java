/*
 * Opens ScreenActivity for the category shown in the info activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.brivetor.activity.ScreenActivity;
import com.brivetor.activity.Second_infoActivity;

public class SecondInfoScreenClickListener implements View.OnClickListener{
    public final Second_infoActivity activity;

    public SecondInfoScreenClickListener( Second_infoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        final Intent intent = new Intent();
        // The category id, name and icon are read from the activity at click time, so a later
        // category change is reflected. They are passed under the keys id, screen_name and
        // icon_id, which ScreenActivity must read back.
        intent.putExtra("id", Second_infoActivity.getCategoryId(activity));
        intent.putExtra("screen_name", Second_infoActivity.getCategoryName(activity));
        intent.putExtra("icon_id", Second_infoActivity.getCategoryIcon(activity));
        intent.setClass(activity, ScreenActivity.class);
        activity.startActivity(intent);
    }

}
