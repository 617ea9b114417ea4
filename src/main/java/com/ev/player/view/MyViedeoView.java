package com.ev.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The live players' video view (layout myplayer_live, id video_view).
 */
public class MyViedeoView extends VideoView {

    public MyViedeoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
