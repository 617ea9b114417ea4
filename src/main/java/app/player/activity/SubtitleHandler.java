/*
 * Shows a short toast about subtitle loading: message code 1 gives the success text and -1 the
 * failure text, each only while the activity's subtitle toast flag is on. Other codes, or the flag
 * being off, show nothing.
 */
package app.player.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.veltato.vod.newyys.R;
import com.ev.player.happy.MyPlayerActivity;

public class SubtitleHandler extends Handler {
    public final MyPlayerActivity activity;

    public SubtitleHandler(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (MyPlayerActivity.isSubtitleToastEnabled(activity))
                    Toast.makeText(activity, activity.getResources().getString(R.string.subtitle_load_success_txt), Toast.LENGTH_SHORT).show();
                break;
            case -1:
                if (MyPlayerActivity.isSubtitleToastEnabled(activity))
                    Toast.makeText(activity, activity.getResources().getString(R.string.subtitle_load_failed_txt), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
