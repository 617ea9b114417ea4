package app.listeners;

import com.brivetor.activity.FourteenActivity;

import c.l.a.a.a.j;
import c.l.a.a.g.b_2;

public class FourteenRefreshListener implements b_2 {
    public final FourteenActivity activity;

    public FourteenRefreshListener(FourteenActivity activity) {
        this.activity = activity;
    }

    /**
     * Each refresh callback from the layout requests the next page rather than reloading.
     */
    @Override
    public void a(j layout) {
        activity.loadNextPage();
    }
}
