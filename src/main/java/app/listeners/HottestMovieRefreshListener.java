package app.listeners;

import com.brivetor.activity.HottestMovieActivity;

import c.l.a.a.a.j;
import c.l.a.a.g.b_2;

/**
 * Each refresh-layout callback asks the activity to load more items. The layout argument is not
 * used.
 */
public class HottestMovieRefreshListener implements b_2 {
    public final HottestMovieActivity activity;

    public HottestMovieRefreshListener(HottestMovieActivity hottestMovieActivity) {
        this.activity = hottestMovieActivity;
    }

    @Override
    public void a(j refreshLayout) {
        this.activity.loadMore();
    }
}
