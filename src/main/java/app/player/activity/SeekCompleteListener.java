/*
 * After an APlayer seek completes, calls play on the player and hides the top loading layout.
 * Unlike the system-player listener, it leaves the play icon and the pause state unchanged.
 */
package app.player.activity;

import android.view.View;

import com.veltato.aplayerandroid.APlayerAndroid;
import com.ev.player.happy.MyPlayerActivity;

/**
 * APlayer SDK 调整进度回调
 */
public class SeekCompleteListener implements APlayerAndroid.OnSeekCompleteListener {
    public final MyPlayerActivity activity;

    public SeekCompleteListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekComplete() {
        System.out.println("onSeekComplete......");
        MyPlayerActivity.getAPlayer(activity).play();
        MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.GONE);
    }
}
