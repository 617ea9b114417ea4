// Shared playback clock of the player-engine stand-ins (ijkplayer's IjkMediaPlayer, Vitamio's MediaPlayer and
// APlayerAndroid). Nothing is decoded: duration and video size are read with android.media.MediaMetadataRetriever
// (0 when unknown); the position follows SystemClock while playing (start, pause, seek); while playing, reaching a
// known duration stops the clock there and runs the engine's completion on the engine's handler.
package standin;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import java.util.HashMap;

public class PlaybackClock {
    private final Handler handler;
    private final Runnable completion;
    private long duration;
    private int videoWidth;
    private int videoHeight;
    private long position;
    private long startedAt;
    private boolean playing;

    public PlaybackClock(Handler handler, final Runnable onCompletion) {
        this.handler = handler;
        completion = new Runnable() {
            @Override
            public void run() {
                position = duration;
                playing = false;
                onCompletion.run();
            }
        };
    }

    /** Reads duration and video size of the source; a source that cannot be read gives duration 0. */
    public void read(String source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Uri.parse(source).getScheme() != null && source.contains("://")) {
                retriever.setDataSource(source, new HashMap<String, String>());
            } else {
                retriever.setDataSource(source);
            }
            duration = toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = (int) toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = (int) toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long toLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void start() {
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (playing && duration > 0) {
            handler.postDelayed(completion, Math.max(0, duration - getPosition()));
        }
    }

    public void pause() {
        position = getPosition();
        stop();
    }

    /** Stops the clock; the position stays where the last start, seek or pause left it. */
    public void stop() {
        playing = false;
        handler.removeCallbacks(completion);
    }

    /** Stops the clock and forgets the source: duration, size and position 0. */
    public void reset() {
        stop();
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
        position = 0;
    }

    public void seekTo(long msec) {
        position = duration > 0 ? Math.max(0, Math.min(msec, duration)) : Math.max(0, msec);
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPosition() {
        long now = position + (playing ? SystemClock.uptimeMillis() - startedAt : 0);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public long getDuration() {
        return duration;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
