/*
 * Keeps ScreenActivity's counter text and remembered item view in step with the moving selection.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.ScreenActivity;

/**
 * ScreenActivity 选中item
 */
public class ScreenItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    private final ScreenActivity activity;
    public ScreenItemSelectedListener(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l)
    {
        // The counter is one-based, and 1 + position is added before the string concatenation
        // because evaluation runs left to right: position 4 in a list of 20 shows "5/20".
        ScreenActivity.getCountView(activity).setText(1 + position + "/" + ScreenActivity.getVodList().size());
        if (ScreenActivity.getSelectedPosition(activity) == 0)
        {
            ScreenActivity.setFirstItemView(activity, view);
        } else {
            if ((ScreenActivity.getFirstItemView(activity) != null) && (ScreenActivity.getFirstItemView(activity) != view))
                ScreenActivity.setFirstItemView(activity, view);
            ScreenActivity.setFirstItemView(activity, view);
        }
        // Setting the position to 1 records that a selection has happened, and
        // ScreenFocusChangeListener sets it back to 0 when focus leaves.
        ScreenActivity.setSelectedPosition(activity, 1);
    }
    @Override
    public void onNothingSelected(AdapterView<?> paramAdapterView)
    {
    }
}
