/*
 * Passes every touch on the view to the list's gesture detector. The detector's result is
 * returned, so the touch is consumed only when the detector handles it.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import com.brivetor.view.HorizontalListView;

public class HorizontalListTouchListener implements View.OnTouchListener {

    public final HorizontalListView listView;

    public HorizontalListTouchListener(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return HorizontalListView.getGestureDetector(listView).onTouchEvent(event);
    }
}
