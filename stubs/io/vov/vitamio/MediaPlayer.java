// Stand-in for io.vov.vitamio.MediaPlayer (Vitamio). Nothing is decoded: duration and video size are read
// with android.media.MediaMetadataRetriever (0 when unknown); prepareAsync posts onPrepared and
// onVideoSizeChanged, which a decoder sends with the first frame: as nothing is decoded, a source whose size
// cannot be read reports a nominal 1280x720; the position follows the clock while playing; seekTo posts
// onSeekComplete and reaching a known duration posts onCompletion, all on the main looper. Nothing is
// cached, so no caching callbacks are sent.
package io.vov.vitamio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;

import standin.PlaybackClock;

public class MediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean prepared;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    private final PlaybackClock clock = new PlaybackClock(handler, new Runnable() {
        @Override
        public void run() {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(MediaPlayer.this);
            }
        }
    });

    public MediaPlayer(Context ctx) {
    }

    /**
     * The holder is ignored, as nothing is drawn; Vitamio renders the video into it.
     */
    public void setDisplay(SurfaceHolder sh) {
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        clock.read(dataSource);
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(MediaPlayer.this);
                }
                boolean known = clock.getVideoWidth() > 0 && clock.getVideoHeight() > 0;
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(MediaPlayer.this,
                            known ? clock.getVideoWidth() : 1280, known ? clock.getVideoHeight() : 720);
                }
            }
        });
    }

    public void start() {
        if (!prepared || clock.isPlaying()) {
            return;
        }
        clock.start();
    }

    public void pause() {
        clock.pause();
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        clock.reset();
        prepared = false;
    }

    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
    }

    public boolean isPlaying() {
        return clock.isPlaying();
    }

    public boolean isBuffering() {
        // Always false, as nothing is buffered; Vitamio reports true while it is buffering the
        // stream.
        return false;
    }

    public void seekTo(long msec) {
        clock.seekTo(msec);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(MediaPlayer.this);
                }
            }
        });
    }

    public long getCurrentPosition() {
        return clock.getPosition();
    }

    public long getDuration() {
        return clock.getDuration();
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnCachingUpdateListener(OnCachingUpdateListener listener) {
        // Nothing is cached, so no caching updates are sent.
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    public interface OnCachingUpdateListener {
        void onCachingUpdate(MediaPlayer mp, long[] segments);

        void onCachingSpeed(MediaPlayer mp, int speed);

        void onCachingStart(MediaPlayer mp);

        void onCachingComplete(MediaPlayer mp);

        void onCachingNotAvailable(MediaPlayer mp, int info);
    }
}
