/*
 * Thread that runs its Runnable inside a catch-all and logs any Throwable under the tag
 * ThreadUtils, so the thread ends normally instead of passing the throwable to an
 * uncaught-exception handler.
 */
package app.util;

import android.util.Log;

public class SafeThread extends Thread {
    public final TaskRunner.ThreadConfig owner;

    public SafeThread(TaskRunner.ThreadConfig threadConfig, Runnable runnable, String str) {
        super(runnable, str);
        this.owner = threadConfig;
    }

    @Override
    public void run() {
        try {
            super.run();
        } catch (Throwable th) {
            Log.e("ThreadUtils", "Request threw uncaught throwable", th);
        }
    }
}
