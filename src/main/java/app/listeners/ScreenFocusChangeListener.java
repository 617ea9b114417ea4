/*
 * When the view gains focus, the activity's updateRunnable runs on a new thread. When focus is
 * lost, the selected position goes back to 0, so ScreenItemSelectedListener treats the next
 * selection as the first one.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.ScreenActivity;

/**
 * ScreenActivity 焦点
 */
public class ScreenFocusChangeListener implements View.OnFocusChangeListener
{
    private final ScreenActivity activity;
    public ScreenFocusChangeListener(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View paramView, boolean paramBoolean)
    {
        if (paramBoolean)
        {
            new Thread(activity.updateRunnable).start();
        } else {
            ScreenActivity.setSelectedPosition(activity, 0);
            ScreenActivity.getFirstItemView(activity);
        }
    }
}
