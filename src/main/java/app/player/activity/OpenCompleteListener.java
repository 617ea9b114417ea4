/*
 * Logs when APlayer reports that an open attempt has finished. The success flag is ignored, so
 * failed and successful opens are handled the same way.
 */
package app.player.activity;

import com.veltato.aplayerandroid.APlayerAndroid;
import com.ev.player.happy.MyPlayerActivity;

public class OpenCompleteListener implements APlayerAndroid.OnOpenCompleteListener {
    
    public final MyPlayerActivity activity;
    
    public OpenCompleteListener(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onOpenComplete(boolean success) {
        System.out.println("onOpenComplete......");
    }
}
