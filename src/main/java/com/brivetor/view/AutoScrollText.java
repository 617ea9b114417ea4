/*
 * A TextView whose isFocused always returns true. TextView features that depend on focus, such as
 * marquee scrolling, therefore run even while another view actually holds focus.
 */
package com.brivetor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AutoScrollText extends TextView {
    public AutoScrollText(Context context) {
        this(context, null);
    }

    /**
     * Passes 0 as the default style attribute rather than chaining to the three-argument
     * constructor's caller, so no theme default text style is applied.
     */
    public AutoScrollText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public AutoScrollText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
