/*
 * Runs a countdown whose ticks do nothing; when it ends it makes the history activity's list
 * clickable again and moves focus back to it, so only the total duration matters.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.brivetor.activity.History14Activity;

public class HistoryClickTimer extends CountDownTimer {

    public final History14Activity activity;

    public HistoryClickTimer(History14Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Undoes the setClickable(false) that HistoryLongClickListener applies at the start of a
        // delete.
        activity.historyList.setClickable(true);
        activity.historyList.requestFocus();
    }
}
