/*
 * When the ijk player reaches the end of the media, logs the player and calls playNextOrPrevious
 * on the activity with false.
 */
package app.player.activity;

import com.ev.player.happy.MyPlayerActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class CompletionListener implements IMediaPlayer.OnCompletionListener {
    public final MyPlayerActivity activity;

    public CompletionListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        System.out.println("===================onPlayComplete......  playRet = " + player);
        activity.playNextOrPrevious(false);
    }
}
