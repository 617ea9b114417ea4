/*
 * Reacts to the tick messages LongPressRunnable sends, where arg1 is the static press count at
 * that tick. In mode 0 the third tick fires the long-click listener with the stored view. In mode
 * 1 the ticks use the static pressedViewId to track which view holds the press, and the callback
 * fires with the seek widget itself.
 */
package app.player.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ev.player.happy.LongClickSeek;

public class LongPressHandler extends Handler {
    public final int mode;
    public final View view;
    public final int viewId;
    public final LongClickSeek seek;

    public LongPressHandler(LongClickSeek seek, int mode, View view, int viewId) {
        this.seek = seek;
        this.mode = mode;
        this.view = view;
        this.viewId = viewId;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (mode) {
            case 0:
                if (msg.arg1 == 3) {
                    if (LongClickSeek.getLongClickListener(seek) != null) {
                        LongClickSeek.getLongClickListener(seek).onLongClick(view);
                    }
                }
                break;
            case 1:
                if (msg.arg1 == 1) {
                    // Tick 1 claims the press for this view.
                    LongClickSeek.pressedViewId = viewId;
                }
                if (msg.arg1 == 2) {
                    // If another view has claimed the press, the count restarts, so the next tick
                    // carries 1 again.
                    if (LongClickSeek.pressedViewId != viewId) {
                        LongClickSeek.pressCount = 0;
                    }
                }
                // On tick 3 the count goes back to 0, so the next tick carries 1. A press that is
                // still held fires again about every 1200 ms (three 400 ms ticks).
                if (msg.arg1 == 3) {
                    LongClickSeek.pressCount = 0; // key state recovery
                    if (LongClickSeek.pressedViewId == viewId) {
                        if (LongClickSeek.getLongClickListener(seek) != null) {
                            LongClickSeek.getLongClickListener(seek).onLongClick(seek);
                        }
                    }
                }
                break;
        }
        super.handleMessage(msg);
    }
}
