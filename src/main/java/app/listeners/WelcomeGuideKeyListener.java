package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.brivetor.activity.WelcomeGuideActivity;

/**
 * Finishes the guide when the Enter key is pressed; the key event is not consumed.
 */
public class WelcomeGuideKeyListener implements View.OnKeyListener {

    public final WelcomeGuideActivity activity;

    public WelcomeGuideKeyListener(WelcomeGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // onKey fires for both key down and key up, so finish can be called twice.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            activity.finish();
        }
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }
}
