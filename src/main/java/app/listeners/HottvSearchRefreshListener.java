package app.listeners;

import com.brivetor.activity.HottvSearchActivity;

public class HottvSearchRefreshListener implements c.l.a.a.g.b_2 {
    public final HottvSearchActivity activity;
    public HottvSearchRefreshListener(HottvSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.l.a.a.a.j refreshLayout) {
        // Called with the layout that started the refresh. All work is delegated to handleRefresh.
        HottvSearchActivity.handleRefresh(this.activity);
    }
}
