// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX RecyclerView): spans laid
// out as an even grid.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;
    private final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    @Override
    boolean isHorizontal() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    int getSpanCount() {
        return spanCount;
    }

    public int[] findFirstVisibleItemPositions(int[] into) {
        return fill(into, findVisiblePosition(false));
    }

    public int[] findLastVisibleItemPositions(int[] into) {
        return fill(into, findVisiblePosition(true));
    }

    /**
     * Fills every span with one position; the library reports each span's own and rejects a short
     * into.
     */
    private int[] fill(int[] into, int position) {
        int[] result = into != null ? into : new int[spanCount];
        java.util.Arrays.fill(result, position);
        return result;
    }
}
