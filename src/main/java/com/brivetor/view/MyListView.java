/*
 * A ListView that, whenever it gains focus, reapplies the selection index it held before the focus
 * change was processed.
 */
package com.brivetor.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    @Override
    public void onFocusChanged(boolean focus, int direction, Rect previouslyFocusedRect) {
        // Captured before super runs, so the index reapplied below is the one from before this
        // focus change; on losing focus it is read but not used.
        int selection = getSelectedItemPosition();
        super.onFocusChanged(focus, direction, previouslyFocusedRect);
        if (focus) {
            setSelection(selection);
        }
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
