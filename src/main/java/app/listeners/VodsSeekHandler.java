/*
 * Handler for VodsActivity_test that, on either of two message codes, advances the page index by
 * one while it is below the span count.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.brivetor.activity.VodsActivity_test;

public class VodsSeekHandler extends Handler {
    public final VodsActivity_test activity;

    public VodsSeekHandler( VodsActivity_test activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 3145729:
            case 3145731:
                // With a span count of 3, index 2 advances to the next page and index 3 stays.
                // Other message codes are ignored.
                if(VodsActivity_test.getPageIndex(activity) < VodsActivity_test.getSpanCount(activity)) {
                    VodsActivity_test.nextPageIndex(activity);
                }
                break;
        }
    }
}
