package com.ev.player.happy;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Long-press seek bar served by app.player.activity's LongClickSeekBarListener (seek bar changes),
 * LongPressRunnable (press ticks every 400 ms while pressing) and LongPressHandler (long click at
 * the third tick). The press count and the pressed view's id are shared by all instances.
 */
public class LongClickSeek extends LinearLayout {
    public static int pressCount = 0;
    public static int pressedViewId = 0;

    public OnSeekListener seekListener;
    public View.OnLongClickListener longClickListener;
    public Handler handler;
    public boolean pressing = false;
    public int seekValue = 0;

    public LongClickSeek(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The seek value of a progress, in steps of the given size. */
    public int computeSeekValue(int step, LongClickSeek seek, int progress) {
        return progress * step;
    }

    public static OnSeekListener getSeekListener(LongClickSeek seek) {
        return seek.seekListener;
    }

    public static View.OnLongClickListener getLongClickListener(LongClickSeek seek) {
        return seek.longClickListener;
    }

    public static Handler getHandler(LongClickSeek seek) {
        return seek.handler;
    }

    public static boolean isPressing(LongClickSeek seek) {
        return seek.pressing;
    }

    public static void setSeekValue(LongClickSeek seek, int seekValue) {
        seek.seekValue = seekValue;
    }

    public interface OnSeekListener {
        void onSeekProgress(LongClickSeek seek, int progress, boolean fromUser);

        void onSeekStart(LongClickSeek seek);

        void onSeekStop(LongClickSeek seek);
    }
}
