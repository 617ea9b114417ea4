package app.listeners;

import com.brivetor.activity.FourteenActivity;

public class FourteenRefreshRunnable implements Runnable {
    public final FourteenPageCallback task;

    public FourteenRefreshRunnable(FourteenPageCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Hides the loading animation, ends the load-more state, then redraws the grid if it has
        // an adapter.
        FourteenActivity.triggerHideLoadingAnim(this.task.activity);
        this.task.activity.refreshLayout.finishLoadMore(true);
        if (FourteenActivity.getGridAdapter(this.task.activity) != null) {
            FourteenActivity.getGridAdapter(this.task.activity).notifyDataSetChanged();
        }
    }
}
