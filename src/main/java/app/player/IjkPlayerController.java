/*
 * Wraps one IjkMediaPlayer and drives it through an integer state field, so each call acts only
 * from the states that allow it. initPlayer creates the player, registers this object as its
 * prepared listener and applies live or on-demand options. A data source is then set, and prepare
 * starts asynchronous preparation. When preparation ends, onPrepared starts playback itself and
 * then forwards the event to the listener given to setPreparedListener. stop, release and reset
 * tear the player down; reset also drops the reference.
 */
package app.player;

import android.util.Log;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerController implements IMediaPlayer.OnPreparedListener {
    public IMediaPlayer mediaPlayer;
    public IMediaPlayer.OnPreparedListener preparedListener;
    /**
     * Transitions traced from the code: initPlayer sets 0, prepare moves 0 or 5 to 1, onPrepared
     * sets 2, start moves 2 or 4 to 3, and stop moves 3 or 4 to 5.
     */
    public int state = 0;

    /**
     * Options are applied only when the player is an IjkMediaPlayer, and initPlayer calls this
     * after creating it but before any data source is set. Live streams get reconnect and buffer
     * limits, on-demand streams get hardware decoding flags, and framedrop is set for both.
     */
    public final void configureOptions(boolean live) {
        if (this.mediaPlayer instanceof IjkMediaPlayer) {
            IjkMediaPlayer ijkPlayer = (IjkMediaPlayer) this.mediaPlayer;
            if (live) {
                ijkPlayer.setOption(4, "min-frames", 100L);
                ijkPlayer.setOption(1, "reconnect", 1L);
                ijkPlayer.setOption(4, "max-buffer-size", 102400L);
            } else {
                ijkPlayer.setOption(4, "opensles", 1L);
                ijkPlayer.setOption(4, "mediacodec-all-videos", 1L);
                ijkPlayer.setOption(4, "mediacodec-auto-rotate", 1L);
                ijkPlayer.setOption(4, "mediacodec-handle-resolution-change", 1L);
            }

            ijkPlayer.setOption(4, "framedrop", 5L);
        }
    }

    /**
     * init player
     */
    public void initPlayer(boolean live) {
        // The controller receives onPrepared and forwards it to the listener field, so
        // setPreparedListener may run before or after this.
        this.state = 0;
        this.mediaPlayer = new IjkMediaPlayer();
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnInfoListener(new NoOpInfoListener(this));

        // A failure to load the native library is logged and swallowed, so the options are still
        // configured afterwards.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            IjkMediaPlayer.native_profileEnd();
            Log.d("ijk", "Init native file success");
        } catch (Exception e) {
            Log.d("ijk", "Init native file fail");
        }

        this.configureOptions(live);
    }

    public void prepare() {
        if (this.mediaPlayer != null) {
            // A second prepare call does nothing, because the first call leaves state at 1.
            if (this.state == 0 || this.state == 5) {
                this.mediaPlayer.prepareAsync();
                this.state = 1;
            }

        }
    }

    public void release() {
        // The released player stays referenced here, unlike after reset.
        this.stop();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }

    }

    public final void start() {
        if (this.mediaPlayer != null) {
            if (this.state == 2 || this.state == 4) {
                this.mediaPlayer.start();
                this.state = 3;
            }

        }
    }

    public void stop() {
        if (this.mediaPlayer != null) {
            if (this.state == 3 || this.state == 4) {
                this.mediaPlayer.stop();
                this.state = 5;
            }

        }
    }

    @Override
    public void onPrepared(IMediaPlayer player) {
        // Setting state 2 lets start() proceed, so playback begins here and the forwarded listener
        // already sees state 3.
        this.state = 2;
        this.start();
        if (this.preparedListener != null) {
            this.preparedListener.onPrepared(player);
        }

    }

    public void setPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    /**
     * Requires initPlayer to have run, since mediaPlayer is used without a null check; an
     * IOException is printed and otherwise ignored.
     */
    public void setDataSource(String dataSource) {
        try {
            this.mediaPlayer.setDataSource(dataSource);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    public IMediaPlayer getPlayer() {
        return this.mediaPlayer;
    }

    public void reset() {
        this.stop();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setSurface(null);
            this.mediaPlayer.release();
        }

        // With the field null, prepare, start, stop and release do nothing until initPlayer
        // creates a new player.
        this.mediaPlayer = null;
    }
}
