// Stand-in for com.veltato.aplayerandroid.APlayerAndroid (APlayer SDK). Nothing is decoded: open(url) reads
// the duration with android.media.MediaMetadataRetriever (0 when unknown) and posts onOpenSuccess and
// onOpenComplete(true); play/pause change the state (0 ready, 1 opening, 3 paused, 4 playing, 6 closing)
// with onPlayStateChange; the position follows the clock while playing; setPosition posts onSeekComplete;
// reaching a known duration posts onPlayComplete("0x0"). All callbacks run on the main looper.
package com.veltato.aplayerandroid;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

import standin.PlaybackClock;

public class APlayerAndroid {
    public static final int CONFIGID_BITRATE = 31;

    private static final int STATE_READY = 0;
    private static final int STATE_OPENING = 1;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_PLAYING = 4;
    private static final int STATE_CLOSING = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = STATE_READY;
    private OnOpenSuccessListener onOpenSuccessListener;
    private OnOpenCompleteListener onOpenCompleteListener;
    private OnPlayStateChangeListener onPlayStateChangeListener;
    private OnPlayCompleteListener onPlayCompleteListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    private final PlaybackClock clock = new PlaybackClock(handler, new Runnable() {
        @Override
        public void run() {
            setState(STATE_CLOSING);
            setState(STATE_READY);
            if (onPlayCompleteListener != null) {
                onPlayCompleteListener.onPlayComplete("0x0");
            }
        }
    });

    public void useSystemPlayer(boolean use) {
    }

    /**
     * The view is ignored, as nothing is drawn; APlayer renders the video onto the given view or
     * surface.
     */
    public void setView(SurfaceView surfaceView) {
    }

    public void setView(Surface surface) {
    }

    public int open(String url) {
        clock.reset();
        clock.read(url);
        setState(STATE_OPENING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_OPENING) {
                    return;
                }
                setState(STATE_PAUSED);
                if (onOpenSuccessListener != null) {
                    onOpenSuccessListener.onOpenSuccess();
                }
                if (onOpenCompleteListener != null) {
                    onOpenCompleteListener.onOpenComplete(true);
                }
            }
        });
        return 0;
    }

    private void setState(int newState) {
        int old = state;
        state = newState;
        if (old != newState && onPlayStateChangeListener != null) {
            onPlayStateChangeListener.onPlayStateChange(newState, old);
        }
    }

    public int play() {
        if (state == STATE_PAUSED) {
            clock.start();
            setState(STATE_PLAYING);
        }
        return 0;
    }

    public int pause() {
        if (state == STATE_PLAYING) {
            clock.pause();
            setState(STATE_PAUSED);
        }
        return 0;
    }

    public int getState() {
        return state;
    }

    public int getDuration() {
        return (int) clock.getDuration();
    }

    public int getPosition() {
        return (int) clock.getPosition();
    }

    public int setPosition(int msec) {
        clock.seekTo(msec);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete();
                }
            }
        });
        return 0;
    }

    /** Bit rate (config 31) is 0: nothing is read from the stream. */
    public String getConfig(int configId) {
        // Any other config id gives an empty string, where APlayer returns that setting's value.
        return configId == CONFIGID_BITRATE ? "0" : "";
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        clock.stop();
        state = STATE_READY;
        onOpenSuccessListener = null;
        onOpenCompleteListener = null;
        onPlayStateChangeListener = null;
        onPlayCompleteListener = null;
        onSeekCompleteListener = null;
    }

    public void setOnOpenSuccessListener(OnOpenSuccessListener listener) {
        onOpenSuccessListener = listener;
    }

    public void setOnOpenCompleteListener(OnOpenCompleteListener listener) {
        onOpenCompleteListener = listener;
    }

    public void setOnPlayStateChangeListener(OnPlayStateChangeListener listener) {
        onPlayStateChangeListener = listener;
    }

    public void setOnPlayCompleteListener(OnPlayCompleteListener listener) {
        onPlayCompleteListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public interface OnOpenSuccessListener {
        void onOpenSuccess();
    }

    public interface OnOpenCompleteListener {
        void onOpenComplete(boolean isOpenSuccess);
    }

    public interface OnPlayStateChangeListener {
        void onPlayStateChange(int nCurrentState, int nPreState);
    }

    public interface OnPlayCompleteListener {
        void onPlayComplete(String playRet);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete();
    }
}
