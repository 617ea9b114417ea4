// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView): vertical grid with
// spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    int getSpanCount() {
        return spanCount;
    }
}
