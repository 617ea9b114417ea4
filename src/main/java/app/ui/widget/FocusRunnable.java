/*
 * Runs on the UI thread after DelayedFocusTask's pause and gives focus to the list's fifth child.
 */
package app.ui.widget;

public class FocusRunnable implements Runnable {

    public final DelayedFocusTask host;

    public FocusRunnable(DelayedFocusTask it) {
        host = it;
    }

    @Override
    public void run() {
        // Index 4 exists only when more than four children are attached; with fewer, focus does
        // not change.
        if (host.list.getChildCount() > 4) {
            host.list.getChildAt(4).requestFocus();
        }
    }
}
