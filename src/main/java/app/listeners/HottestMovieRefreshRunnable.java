/*
 * Runs the success path of a movie list load. It hides the loading view, ends the load-more as
 * successful and, if an adapter already exists, tells it that the data changed.
 */
package app.listeners;

import com.brivetor.activity.HottestMovieActivity;

public class HottestMovieRefreshRunnable implements Runnable {

    public final HottestMovieCallback owner;

    public HottestMovieRefreshRunnable(HottestMovieCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        HottestMovieActivity.hideLoading(owner.activity);
        owner.activity.refreshLayout.finishLoadMore(true);
        if(HottestMovieActivity.getDianboAdapter(owner.activity) !=null)
            HottestMovieActivity.getDianboAdapter(owner.activity).notifyDataSetChanged();
    }
}
