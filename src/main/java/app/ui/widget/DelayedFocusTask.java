/*
 * Moves focus in a list after a short pause: run() sleeps 10 ms on its own thread, then posts
 * FocusRunnable to the activity's UI thread.
 */
package app.ui.widget;

import com.brivetor.activity.Main_Activity;
import com.brivetor.view.CustomRecyclerView;

/**
 * 延时指定主线程任务
 */
public class DelayedFocusTask implements Runnable {

    public final CustomRecyclerView list;
    public final Main_Activity activity;

    public DelayedFocusTask(CustomRecyclerView list, Main_Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Blocks the thread that calls run(); on the main thread this would freeze the UI.
            Thread.sleep(10);
            activity.runOnUiThread(new FocusRunnable(this));
        } catch (InterruptedException e) {
            // When interrupted, the focus change is skipped.
            e.printStackTrace();
        }
    }
}
