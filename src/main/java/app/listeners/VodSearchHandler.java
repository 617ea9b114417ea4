/*
 * Handler for the movie search screen. A message with code 555 calls searchFrom with the current
 * text of the search field, and other codes are ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.VodSearchActivity;

public class VodSearchHandler extends Handler {

    public final VodSearchActivity activity;

    public VodSearchHandler(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 555) {
            VodSearchActivity.searchFrom(activity,activity.searchEdit.getText().toString());
        }
    }
}
