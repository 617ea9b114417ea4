/*
 * Runnable that requests a new layout of a HorizontalListView whenever it is run.
 */
package app.ui.widget;

import com.brivetor.view.HorizontalListView;

public class ListLayoutTask implements Runnable {

    public final HorizontalListView listView;

    public ListLayoutTask(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.requestLayout();
    }


}
