/*
 * Drives the on-screen playback bar for one of four players: the platform MediaPlayer, Vitamio,
 * APlayer or ijk. Each constructor stores its player and calls findViews, which looks up views
 * under rootView and wires key, touch, click and seek-bar listeners. Position reads and seeks
 * choose a player by testing which fields are null, the platform player first. D-pad left and
 * right on the progress bar move a seek target in 30-second steps and schedule PositionTimerTask
 * one second later, while keys and visibility changes restart a 15-second timer.
 */
package app.player.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.veltato.aplayerandroid.APlayerAndroid;
import com.veltato.vod.newyys.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.view.TimerView;

import io.vov.vitamio.MediaPlayer;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayerControls extends BasePlayerState implements View.OnKeyListener {
    public LinearLayout controlBar;
    public TimerView currentTimeView;
    public TimerView totalTimeView;
    public SeekBar progressBar;
    public RelativeLayout gestureLayout;
    public SeekBar centerProgressBar;

    public ImageButton pauseButton;
    public ImageButton playButton;
    public ImageButton previousButton;
    public ImageButton nextButton;

    public MyPlayerActivity activity;
    public View rootView;

    public Timer seekTimer = null;
    public TimerTask seekTask = null;
    public Timer idleTimer = null;
    public TimerTask idleTask = null;
    /**
     * Total length in milliseconds from setDuration; seekByStep clamps its target to this.
     */
    public int duration;
    /**
     * Target of the pending step seek, kept within 0..duration once a step finishes.
     */
    public int seekTarget = 0;
    /**
     * Touched here only by the static getPlayState and setPlayState accessors.
     */
    public int playState = 0;

    /**
     * findViews attaches the button click listeners only when this equals "0"; the constructors
     * set it before calling findViews.
     */
    public String mode = "0";
    public Timer hideTimer;

    /**
     * Without systemPlayer, Vitamio is used when APlayer and ijk are both null, APlayer when ijk
     * and Vitamio are null, and ijk when Vitamio and APlayer are null; with two of those three
     * set, no branch runs.
     */
    public android.media.MediaPlayer systemPlayer = null;
    public MediaPlayer vitamioPlayer = null;
    public APlayerAndroid aPlayer;
    public IjkMediaPlayer ijkPlayer = null;
    public SurfaceView surfaceView;

    public LinearLayout bottomLayout;

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        restartHideTimer();
        PlayerSettings.getInstance();
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Returning true consumes left and right on the progress bar, so the SeekBar's own
                // key stepping does not also move it; center toggles play and pause but returns
                // false.
                if (v == progressBar) {
                    seekByStep(false);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (v == progressBar) {
                    seekByStep(true);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (v == progressBar) {
                    activity.togglePlayPause();
                }
                break;
        }
        return false;
    }

    /**
     * The four constructors differ only in which player field they fill; mode must be assigned
     * before findViews because findViews reads it.
     */
    public PlayerControls(MyPlayerActivity activity, View rootView, android.media.MediaPlayer player,
                          SurfaceView surfaceView, LinearLayout bottomLayout, String mode) {
        this.activity = activity;
        this.rootView = rootView;
        this.systemPlayer = player;
        this.surfaceView = surfaceView;
        this.bottomLayout = bottomLayout;
        this.mode = mode;
        findViews();
    }

    public PlayerControls(MyPlayerActivity activity, View rootView, MediaPlayer player,
                          SurfaceView surfaceView, LinearLayout bottomLayout, String mode) {
        this.activity = activity;
        this.rootView = rootView;
        this.vitamioPlayer = player;
        this.surfaceView = surfaceView;
        this.bottomLayout = bottomLayout;
        this.mode = mode;
        findViews();
    }

    public PlayerControls(MyPlayerActivity activity, View rootView, APlayerAndroid player,
                          SurfaceView surfaceView, LinearLayout bottomLayout, String mode) {
        this.activity = activity;
        this.rootView = rootView;
        this.aPlayer = player;
        this.surfaceView = surfaceView;
        this.bottomLayout = bottomLayout;
        this.mode = mode;
        findViews();
    }

    public PlayerControls(MyPlayerActivity activity, View rootView, IjkMediaPlayer player,
                          SurfaceView surfaceView, LinearLayout bottomLayout, String mode) {
        this.activity = activity;
        this.rootView = rootView;
        this.ijkPlayer = player;
        this.surfaceView = surfaceView;
        this.bottomLayout = bottomLayout;
        this.mode = mode;
        findViews();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setCurrentTime(int currentTime) {
        currentTimeView.setTextByMillisecond(currentTime);
    }

    /**
     * Keeps the field, the seek bar maximum and the total-time label in the same millisecond unit,
     * so bar progress and step seeks compare directly.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        progressBar.setMax(duration);
        totalTimeView.setTextByMillisecond(duration);
    }

    public void setPlayPauseIcon(boolean isPlay) {
        if (isPlay) {
            playButton.setBackgroundResource(R.drawable.bg_p_pause);
        } else {
            playButton.setBackgroundResource(R.drawable.bg_p_play);
        }
    }

    public int getControlBarVisibility() {
        return controlBar.getVisibility();
    }

    /**
     * VISIBLE focuses the progress bar, sets the surface background and syncs the bar to the
     * player's current position; GONE clears the background. Other values such as INVISIBLE skip
     * both branches yet still apply to both layouts, and every call restarts the timer.
     */
    public void setControlsVisibility(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                progressBar.requestFocus();
                progressBar.requestFocusFromTouch();
                surfaceView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.surfaceview_bg));
                if (systemPlayer != null) {
                    setProgress(systemPlayer.getCurrentPosition());
                } else if (aPlayer == null && ijkPlayer == null) {
                    setProgress((int) vitamioPlayer.getCurrentPosition());
                } else if (ijkPlayer == null && vitamioPlayer == null) {
                    setProgress(aPlayer.getPosition());
                } else if (vitamioPlayer == null && aPlayer == null) {
                    setProgress((int) ijkPlayer.getCurrentPosition());
                }
                break;
            case View.GONE:
                surfaceView.setBackgroundResource(0);
                break;
        }
        bottomLayout.setVisibility(visibility);
        controlBar.setVisibility(visibility);
        restartHideTimer();
    }

    /**
     * All five controls share this object as key listener, so onKey tells them apart by comparing
     * the view argument with progressBar.
     */
    public final void findViews() {
        controlBar = (LinearLayout) rootView.findViewById(R.id.control_bar);
        currentTimeView = (TimerView) rootView.findViewById(R.id.text_current_time);
        totalTimeView = (TimerView) rootView.findViewById(R.id.text_total_time);
        progressBar = (SeekBar) rootView.findViewById(R.id.video_progress);
        gestureLayout = (RelativeLayout) rootView.findViewById(R.id.gesture_progress_layout);
        centerProgressBar = (SeekBar) rootView.findViewById(R.id.video_progress_center);

        pauseButton = (ImageButton) rootView.findViewById(R.id.pause_big);
        playButton = (ImageButton) rootView.findViewById(R.id.foward_play);
        previousButton = (ImageButton) rootView.findViewById(R.id.foward_previous);
        nextButton = (ImageButton) rootView.findViewById(R.id.foward_next);

        progressBar.setOnKeyListener(this);
        pauseButton.setOnKeyListener(this);
        playButton.setOnKeyListener(this);
        previousButton.setOnKeyListener(this);
        nextButton.setOnKeyListener(this);

        progressBar.setOnSeekBarChangeListener(seekBarListener);
        // Pressing down from the progress bar moves focus to the previous button.
        progressBar.setNextFocusDownId(R.id.foward_previous);

        playButton.setOnTouchListener(playTouchListener);
        previousButton.setOnTouchListener(seekTouchListener);
        nextButton.setOnTouchListener(seekTouchListener);

        // In other modes the buttons keep their touch listeners but get no click listeners.
        if (mode.equals("0")) {
            playButton.setOnClickListener(playClickListener);
            previousButton.setOnClickListener(previousClickListener);
            nextButton.setOnClickListener(nextClickListener);
        }
    }

    /**
     * Cancelling the old Timer and scheduling a new ProgressTickTask 15000 ms out means the task
     * runs only after 15 seconds with no restart; java.util.Timer runs it on its own background
     * thread.
     */
    public final void restartHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        TimerTask task = new ProgressTickTask(this);
        hideTimer = new Timer();
        hideTimer.schedule(task, 15 * 1000);
    }

    /**
     * Field initializers run before any constructor body, so these listener objects exist by the
     * time findViews attaches them.
     */
    public View.OnClickListener previousClickListener = new ShowPanelClickListener(this);
    public View.OnClickListener nextClickListener = new HidePanelClickListener(this);

    public View.OnTouchListener playTouchListener = new PlayerTouchListener(this);

    public View.OnTouchListener seekTouchListener = new ViewTouchListener(this);

    public SeekBar.OnSeekBarChangeListener seekBarListener = new ProgressSeekBarListener(this);

    public View.OnClickListener playClickListener = new PlayClickListener(this);

    public final Handler handler = new AutoHideHandler(this);

    /**
     * These setters do not clear the other player fields, so the null tests in the seek and
     * position methods still decide which player is used.
     */
    public void setVitamioPlayer(MediaPlayer vitamioPlayer) {
        this.vitamioPlayer = vitamioPlayer;
    }

    public void setAPlayer(APlayerAndroid aPlayer) {
        this.aPlayer = aPlayer;
    }

    public void setIjkPlayer(IjkMediaPlayer ijkPlayer) {
        this.ijkPlayer = ijkPlayer;
    }

    /**
     * Only differences over 1000 ms count: target 61000 against actual 60500 gives 500, no seek;
     * against 59500 gives 1500, seek.
     */
    public final boolean isSeekNeeded(int target, int actual) {
        return Math.abs(actual - target) > 1000;
    }

    /**
     * Works from the bar's current value, not the player position, and sets the bar before
     * clamping, relying on SeekBar to keep it in range. Example: progress 10000 stepping back
     * gives -20000, clamped to 0. Any pending seek timer is cancelled and replaced, so presses
     * within one second leave a single PositionTimerTask scheduled 1000 ms after the last press.
     */
    public void seekByStep(boolean forward) {
        activity.cancelProgressTimer();
        int direction = forward ? 1 : -1;
        int stepMillis = direction * 30 * 1000;
        seekTarget = progressBar.getProgress();
        seekTarget += stepMillis;
        progressBar.setProgress(seekTarget);
        if (seekTarget >= duration) {
            seekTarget = duration;
        }
        if (seekTarget <= 0) {
            seekTarget = 0;
        }
        if (seekTimer != null) {
            seekTimer.cancel();
            seekTimer = null;
            seekTask.cancel();
            seekTask = null;
        }
        seekTimer = new Timer();
        seekTask = new PositionTimerTask(this);
        seekTimer.schedule(seekTask, 1000);
    }

    /**
     * Pauses then seeks whichever player is selected, the platform player taking priority; APlayer
     * is moved only when getState() returns 4, otherwise nothing happens. This method does not
     * resume playback.
     */
    public void seekToMillis(int target) {
        if (systemPlayer != null) {
            systemPlayer.pause();
            systemPlayer.seekTo(target);
            return;
        }

        if (aPlayer == null && ijkPlayer == null) {
            System.out.println("===================begin seek " + target);
            vitamioPlayer.pause();
            vitamioPlayer.seekTo(target);
        } else if (ijkPlayer == null && vitamioPlayer == null) {
            if (aPlayer.getState() == 4) {
                System.out.println("===================begin seek");
                aPlayer.pause();
                aPlayer.setPosition(target);
            }
        } else if (vitamioPlayer == null && aPlayer == null) {
            System.out.println("===================begin seek");
            ijkPlayer.pause();
            ijkPlayer.seekTo(target);
        }
    }

    /**
     * Reads the position with the same player selection as seekToMillis; if no branch matches,
     * curr stays 0, so any target above 1000 ms leads to seekToMillis.
     */
    public final void seekIfMoved(int target) {
        int curr = 0;

        if (systemPlayer != null) {
            curr = systemPlayer.getCurrentPosition();
        } else if (aPlayer == null && ijkPlayer == null) {
            curr = (int) vitamioPlayer.getCurrentPosition();
        } else if (ijkPlayer == null && vitamioPlayer == null) {
            curr = aPlayer.getPosition();
        } else if (vitamioPlayer == null && aPlayer == null) {
            curr = (int) ijkPlayer.getCurrentPosition();
        }

        if (isSeekNeeded(target, curr)) {
            seekToMillis(target);
        }
    }

    public void setSecondaryProgress(int secondaryProgress) {
        progressBar.setSecondaryProgress(secondaryProgress);
    }

    public int bitrate;

    public void updateBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Static accessors give other classes in this package a way to reach these members through a
     * PlayerControls argument; setPlayState returns the value it stores.
     */
    public static void resetHideTimer(PlayerControls controls) {
        controls.restartHideTimer();
    }

    public static MyPlayerActivity getActivity(PlayerControls controls) {
        return controls.activity;
    }

    public static ImageButton getPreviousButton(PlayerControls controls) {
        return controls.previousButton;
    }

    public static APlayerAndroid getAPlayer(PlayerControls controls) {
        return controls.aPlayer;
    }

    public static IjkMediaPlayer getIjkPlayer(PlayerControls controls) {
        return controls.ijkPlayer;
    }

    public static int getPlayState(PlayerControls controls) {
        return controls.playState;
    }

    public static MediaPlayer getVitamioPlayer(PlayerControls controls) {
        return controls.vitamioPlayer;
    }

    public static int setPlayState(PlayerControls controls, int playState) {
        controls.playState = playState;
        return playState;
    }

    /**
     * Goes through seekIfMoved, so a target within one second of the current position causes no
     * seek.
     */
    public static void checkAndSeek(PlayerControls controls, int target) {
        controls.seekIfMoved(target);
    }
}
