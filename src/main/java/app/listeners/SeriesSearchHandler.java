/*
 * Handler for the series search screen. A message with code 555 calls applyPinyinFilter with the
 * current text of the search input, and other codes are ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.SeriesSearchActivity;

public class SeriesSearchHandler extends Handler {

    public final SeriesSearchActivity activity;

    public SeriesSearchHandler(SeriesSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg.what == 555){
            SeriesSearchActivity.applyPinyinFilter(activity,activity.searchInput.getText().toString());
        }
    }
}
