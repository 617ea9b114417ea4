package app.listeners;

import com.brivetor.activity.Hottv14SearchActivity;

import c.l.a.a.a.j;
import c.l.a.a.g.b_2;

/**
 * Forwards each refresh callback from the layout to the search activity's data refresh.
 */
public class Hottv14RefreshListener implements b_2 {
    public final Hottv14SearchActivity activity;

    public Hottv14RefreshListener(Hottv14SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j layout) {
        Hottv14SearchActivity.refreshData(activity);
    }
}
