// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (AndroidX RecyclerView): no divider is
// drawn.
package androidx.recyclerview.widget;

import android.content.Context;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
    }
}
