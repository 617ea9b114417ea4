/*
 * Tick loop behind long presses. Each pass bumps the static pressCount, sleeps 400 ms and sends
 * the count as arg1 to the seek's handler, and it repeats while isPressing holds. As a do-while it
 * always sends at least one tick, and tick n arrives about n × 400 ms after the start.
 */
package app.player.activity;

import android.os.Message;

import com.ev.player.happy.LongClickSeek;

public class LongPressRunnable implements Runnable {
    public final LongClickSeek seek;

    public LongPressRunnable(LongClickSeek seek) {
        this.seek = seek;
    }

    @Override
    public void run() {
        do {
            LongClickSeek.pressCount++;
            try {
                Thread.sleep(400);
                Message msg = LongClickSeek.getHandler(seek).obtainMessage();
                msg.arg1 = LongClickSeek.pressCount;
                msg.sendToTarget();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (LongClickSeek.isPressing(seek));
    }
}
