package com.brivetor.bridge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view the app.ui.overlay frames are drawn for: they read its context and size and hide it.
 */
public class MainUpView extends View {

    public MainUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
