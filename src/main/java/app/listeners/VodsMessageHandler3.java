package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.VodsActivity;

/**
 * Advances the activity's page number on messages 3145729 and 3145731, but only while it is below
 * the page count. For example, with 3 pages, page 2 becomes 3 and page 3 stays. Other messages are
 * ignored.
 */
public class VodsMessageHandler3 extends Handler {
    public final VodsActivity activity;

    public VodsMessageHandler3(VodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 3145729:
            case 3145731:
                if (VodsActivity.getPageNumber(this.activity) < VodsActivity.getPageCount(this.activity)) {
                    VodsActivity.incrementPageNumber(this.activity);
                    return;
                }
                return;
        }
    }
}
