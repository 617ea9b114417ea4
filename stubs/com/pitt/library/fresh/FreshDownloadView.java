// Stand-in for com.pitt.library.fresh.FreshDownloadView (FreshDownloadView): a plain view; no progress
// ring is drawn.
package com.pitt.library.fresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FreshDownloadView extends View {
    public FreshDownloadView(Context context) {
        super(context);
    }

    public FreshDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
