/*
 * Runs the failure path of a movie list load for its callback's activity. A message containing
 * "401" sets the selected type index to 4 and sends message 1 to the activity's handler. Any other
 * message is shown as a toast and the loading view is hidden. In both cases the load-more ends as
 * failed.
 */
package app.listeners;

import app.cache.ToastHelper;

import com.brivetor.activity.HottestMovieActivity;

public class HottestMovieErrorRunnable implements Runnable {

    public final HottestMovieCallback owner;
    public final String message;

    public HottestMovieErrorRunnable(HottestMovieCallback hottestMovieCallback, String s) {
        this.owner = hottestMovieCallback;
        this.message = s;
    }

    @Override
    public void run() {
        if(message.contains("401")){
            HottestMovieActivity.setSelectedTypeIndex(owner.activity,4);
            owner.activity.messageHandler.sendEmptyMessage(1);
        }else{
            ToastHelper.showToast(message);
            HottestMovieActivity.hideLoading(owner.activity);
        }
        owner.activity.refreshLayout.finishLoadMore(false);
    }
}
