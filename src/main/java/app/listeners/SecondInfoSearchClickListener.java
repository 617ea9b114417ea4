package app.listeners;

import android.content.Intent;
import android.view.View;

import com.brivetor.activity.Second_infoActivity;
import com.brivetor.activity.VodSearchActivity;

/**
 * Opens VodSearchActivity for the category shown in the info activity, passing its id under the
 * key id. The id is read when the user clicks, so it reflects the current category.
 */
public class SecondInfoSearchClickListener implements View.OnClickListener{
    public final Second_infoActivity activity;

    public SecondInfoSearchClickListener(Second_infoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent();
        intent.putExtra("id", Second_infoActivity.getCategoryId(activity));
        intent.setClass(activity, VodSearchActivity.class);
        activity.startActivity(intent);
    }
}
