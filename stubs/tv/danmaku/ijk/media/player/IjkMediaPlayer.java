// Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer). Nothing is decoded and no native
// code is loaded: the duration is read with android.media.MediaMetadataRetriever (0 when unknown, as for
// a live stream); prepareAsync posts onPrepared and, as ijkplayer does unless the player option
// "start-on-prepared" is 0, starts playing then; the first start posts onInfo(VIDEO_RENDERING_START), the
// position follows the clock while playing, seekTo posts onSeekComplete and reaching a known duration
// posts onCompletion, all on the main looper.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

import standin.PlaybackClock;

/**
 * Listener callbacks are always posted to the main looper here, whereas ijkplayer delivers them on
 * the looper of the thread that created the player and only falls back to the main looper when
 * that thread has none.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean prepared;
    private boolean renderingStarted;
    private boolean startOnPrepared = true;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnInfoListener onInfoListener;

    private final PlaybackClock clock = new PlaybackClock(handler, new Runnable() {
        @Override
        public void run() {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(IjkMediaPlayer.this);
            }
        }
    });

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public static void native_setLogLevel(int level) {
    }

    public void setOption(int category, String name, long value) {
        // Category 4 holds the player options; the others tune the native decoder, and nothing is decoded here.
        if (category == 4 && "start-on-prepared".equals(name)) {
            startOnPrepared = value != 0;
        }
    }

    /**
     * The holder is ignored in this stub and nothing is drawn, while ijkplayer renders video
     * frames into the holder's surface.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    /**
     * As with setDisplay, the surface is dropped here, while ijkplayer renders into it.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        setDataSource(uri.toString());
    }

    @Override
    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    @Override
    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        clock.read(dataSource);
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (startOnPrepared) {
                    start();
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || clock.isPlaying()) {
            return;
        }
        clock.start();
        if (!renderingStarted) {
            renderingStarted = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onInfoListener != null) {
                        onInfoListener.onInfo(IjkMediaPlayer.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    }
                }
            });
        }
    }

    @Override
    public void pause() {
        clock.pause();
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public boolean isPlaying() {
        return clock.isPlaying();
    }

    @Override
    public void seekTo(long msec) {
        clock.seekTo(msec);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(IjkMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        return clock.getPosition();
    }

    @Override
    public long getDuration() {
        return clock.getDuration();
    }

    private void reset() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        clock.reset();
        prepared = false;
        renderingStarted = false;
    }

    @Override
    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onSeekCompleteListener = null;
        onInfoListener = null;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        // Nothing is buffered, so no buffering updates are sent.
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
