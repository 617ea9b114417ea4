/*
 * A GridView that, when its layout height is WRAP_CONTENT, measures against an AT_MOST height of
 * Integer.MAX_VALUE >> 2, so it grows to fit all its rows; any other height spec passes through
 * unchanged.
 */
package com.brivetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params.height == LayoutParams.WRAP_CONTENT) {
            // Shifted right by 2 because a MeasureSpec keeps its mode in the top two bits; the
            // size here is 536870911.
            expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        } else {
            expandSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
