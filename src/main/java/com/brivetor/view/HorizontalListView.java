package com.brivetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.LinearLayout;

/**
 * Horizontal list served by app.ui.widget's HorizontalListDataObserver, HorizontalListTouchListener
 * and ListLayoutTask: a data change resets its scroll state, an invalidation also drops its child
 * views, and touches go to its gesture detector.
 */
public class HorizontalListView extends LinearLayout {
    public boolean dataChanged = false;
    public boolean layoutFlag = false;
    public GestureDetector gestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    public static void setDataChanged(HorizontalListView view, boolean dataChanged) {
        view.dataChanged = dataChanged;
    }

    public static void setLayoutFlag(HorizontalListView view, boolean layoutFlag) {
        view.layoutFlag = layoutFlag;
    }

    public static void resetState(HorizontalListView view) {
        view.scrollTo(0, 0);
    }

    public static void clearViews(HorizontalListView view) {
        view.removeAllViewsInLayout();
    }

    public static GestureDetector getGestureDetector(HorizontalListView view) {
        return view.gestureDetector;
    }
}
