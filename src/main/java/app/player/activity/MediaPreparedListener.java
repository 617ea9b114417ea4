/*
 * Runs once the system MediaPlayer has prepared a source. It refreshes the title, duration and
 * list selection, restarts the progress timer, and applies any history or resume seek and the
 * chosen track. It then starts playback, hooks up subtitles and rebuilds the activity's audio
 * track list from the player's track info. RetryHandler sets resumePosition and selectedTrack
 * before each re-prepare, and this method reads them here.
 */
package app.player.activity;

import android.media.MediaPlayer;

import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.Model_AudioTrack;

import java.util.ArrayList;

/**
 * Android MediaPlayer 资源准备完成回调
 */
public class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MyPlayerActivity activity;

    public MediaPreparedListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        System.out.println("********media -- onPrepared called");
        MyPlayerActivity.setPreparing(activity, false);
        MyPlayerActivity.updateTitle(activity);
        MyPlayerActivity.getControlBar(activity).setDuration(mediaPlayer.getDuration());
        MyPlayerActivity.getVideoListAdapter(activity).setSelectedPosition(MyPlayerActivity.getCurrentIndex(activity));

        // Cancel then start restarts the progress timer for the newly prepared source.
        activity.cancelProgressTimer();
        activity.startProgressTimer();
        // The history seek happens only once: the flag is cleared before seeking, so a later
        // prepare does not seek to the history position again.
        if (activity.hasHistory) {
            activity.hasHistory = false;
            mediaPlayer.seekTo((int) MyPlayerActivity.getHistoryPosition(activity));
        }
        // The resume position is in ms, and is applied only when strictly between 0 and the
        // duration.
        if (MyPlayerActivity.getResumePosition(activity) > 0 && MyPlayerActivity.getResumePosition(activity) < mediaPlayer.getDuration()) {
            // Example: resume 58000 with duration 600000 seeks. A value of 0, or a negative one
            // from a retry near the start, skips the seek. When both seeks apply, this one runs
            // after the history seek.
            System.out.println(">>>>>>mediaCurrentPositon = " + MyPlayerActivity.getResumePosition(activity) + "  " + mediaPlayer.getDuration());
            mediaPlayer.seekTo(MyPlayerActivity.getResumePosition(activity));
        }
        // -1 keeps the player's default track; any other value is passed to selectTrack before
        // start.
        if (MyPlayerActivity.getSelectedTrack(activity) != -1) {
            mediaPlayer.selectTrack(MyPlayerActivity.getSelectedTrack(activity));
        }
        mediaPlayer.start();
        MyPlayerActivity.getSubtitleView(activity).bindMediaPlayer(mediaPlayer);

        MyPlayerActivity.tryAutoSubtitle(activity);

        // Delay 0 runs the activity's progress runnable at once.
        activity.progressHandler.postDelayed(activity.progressRunnable, 0);

        try {
            // A fresh list on each prepare, so tracks from the previous source do not linger.
            MyPlayerActivity.setAudioTracks(activity, new ArrayList<>());
            if (mediaPlayer != null) {
                if (mediaPlayer.getTrackInfo() != null && mediaPlayer.getTrackInfo().length > 0) {
                    MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
                    int nTacks = tracks.length;
                    for (int i = 0; i < nTacks; i++) {
                        MediaPlayer.TrackInfo trackInfo = tracks[i];
                        if (trackInfo.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                            // The stored index is the position in the full track array, not the
                            // position among audio tracks only. For tracks video, audio, text,
                            // audio the entries get 1 and 3, which are the indices selectTrack
                            // takes.
                            MyPlayerActivity.getAudioTracks(activity).add(new Model_AudioTrack(trackInfo.getLanguage(), i));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure while reading track info is printed, and the list keeps whatever was
            // added before it.
            ex.printStackTrace();
        }
    }
}
