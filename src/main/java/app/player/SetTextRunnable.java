/*
 * Runnable that sets a fixed text on MyPlayerActivity1's buffer prompt when run, so the update can
 * be posted to the thread that owns the view.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;

public class SetTextRunnable implements Runnable {

    public final MyPlayerActivity1 activity;
    public final String text;

    /**
     * set text run
     */
    public SetTextRunnable(MyPlayerActivity1 activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Skips the update when the prompt view does not exist.
        if (MyPlayerActivity1.getBufferPrompt(this.activity) != null) {
            MyPlayerActivity1.getBufferPrompt(this.activity).setText(this.text);
        }
    }
}
