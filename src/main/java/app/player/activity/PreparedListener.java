/*
 * Handles the ijk player's prepared callback: clears the preparing and loading flags, refreshes
 * the title, gives the control bar the duration, starts playback, selects the current index in the
 * video list and restarts the progress timer. It then applies a pending history seek, binds the
 * subtitle view to the ijk player, tries automatic subtitles and posts the periodic runnable.
 */
package app.player.activity;

import com.ev.player.happy.MyPlayerActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PreparedListener implements IMediaPlayer.OnPreparedListener {
    public final MyPlayerActivity activity;

    public PreparedListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        System.out.println("onOpenSuccess....");
        MyPlayerActivity.setPreparing(activity, false);
        activity.loadingVisible = false;
        MyPlayerActivity.updateTitle(activity);

        // getDuration returns a long in milliseconds; the int cast matches the control bar's int
        // fields.
        int duration = (int) mp.getDuration();
        MyPlayerActivity.getControlBar(activity).setDuration(duration);
        mp.start();
        MyPlayerActivity.getVideoListAdapter(activity).setSelectedPosition(MyPlayerActivity.getCurrentIndex(activity));
        activity.cancelProgressTimer();
        activity.startProgressTimer();

        // A pending seek is used once. It applies only if the ijk player already reports playing,
        // and it seeks to the saved history position; SeekCompleteListener2 starts playback again.
        if (activity.hasHistory) {
            activity.hasHistory = false;
            if (MyPlayerActivity.getIjkPlayer(activity).isPlaying()) {
                mp.pause();
                mp.seekTo(MyPlayerActivity.getHistoryPosition(activity));
            }
        }

        MyPlayerActivity.getSubtitleView(activity).bindIjkPlayer(MyPlayerActivity.getIjkPlayer(activity));
        MyPlayerActivity.tryAutoSubtitle(activity);
        activity.autoHideHandler.postDelayed(activity.autoHideRunnable, 0);
    }
}
