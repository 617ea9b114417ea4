/*
 * Keeps a HorizontalListView in step with its adapter's data, resetting its state and asking for a
 * redraw and new layout. onChanged also marks the data as changed. onInvalidated also clears the
 * list's views.
 */
package app.ui.widget;

import android.database.DataSetObserver;

import com.brivetor.view.HorizontalListView;

public class HorizontalListDataObserver extends DataSetObserver {
    public final HorizontalListView listView;

    public HorizontalListDataObserver(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        HorizontalListView.setDataChanged(listView, true);
        HorizontalListView.setLayoutFlag(listView, false);

        // Both callbacks reset state before invalidate and requestLayout, so the next layout
        // starts from the reset state.
        HorizontalListView.resetState(listView);

        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        HorizontalListView.setLayoutFlag(listView, false);

        HorizontalListView.resetState(listView);

        // Only invalidation clears views; a plain data change keeps them.
        HorizontalListView.clearViews(listView);

        listView.invalidate();
        listView.requestLayout();
    }

}
