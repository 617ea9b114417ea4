/*
 * Opens Hottv14SearchActivity for the type currently selected in FourteenActivity. The type's id
 * goes in the "type" extra and the activity's CR-mode flag in the boolean "isCR" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.brivetor.activity.FourteenActivity;
import com.brivetor.activity.Hottv14SearchActivity;

public class FourteenSearchClickListener implements View.OnClickListener {
    public final FourteenActivity activity;

    public FourteenSearchClickListener(FourteenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no types loaded the click does nothing. Otherwise getSelectedType must be a valid
        // index into getTypes2.
        if (FourteenActivity.getTypes2(activity).size() > 0) {
            Intent intent = new Intent(activity, Hottv14SearchActivity.class);
            intent.putExtra("type", FourteenActivity.getTypes2(activity).get(FourteenActivity.getSelectedType(activity)).getId());
            // Both branches put the flag, so "isCR" is always present and equals isCrMode's value.
            if (FourteenActivity.isCrMode(activity)) {
                intent.putExtra("isCR", true);
            } else {
                intent.putExtra("isCR", false);
            }
            activity.startActivity(intent);
        }
    }
}
