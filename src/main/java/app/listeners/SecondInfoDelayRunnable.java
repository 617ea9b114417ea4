/*
 * Waits 50 milliseconds on the thread that runs it, then posts SecondInfoDelayedRunnable to the UI
 * thread. If the sleep is interrupted, it prints the stack trace and posts nothing.
 */
package app.listeners;

import com.brivetor.activity.Second_infoActivity;

public class SecondInfoDelayRunnable implements Runnable {
    public final Second_infoActivity activity;

    public SecondInfoDelayRunnable(Second_infoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(50);
            activity.runOnUiThread(new SecondInfoDelayedRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
