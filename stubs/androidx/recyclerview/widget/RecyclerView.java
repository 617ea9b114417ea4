// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): creates and binds a holder
// for every adapter position, adds the item views as children and lays them out in lines as the layout
// manager says (one row/column, or a grid of spans). No recycling, item animations or decorations;
// scrolling moves the content.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        // Like the real widget, the items follow on the next layout pass, by when callers that set the
        // layout manager before the adapter have set the adapter too.
        post(this::populate);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void addItemDecoration(ItemDecoration decor) {
    }

    public int getChildAdapterPosition(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // A view without this widget's LayoutParams or holder gives NO_POSITION here; the library
        // throws IllegalArgumentException for a view that is not its direct child.
        return lp == null || lp.viewHolder == null ? NO_POSITION : lp.viewHolder.getAdapterPosition();
    }

    public void smoothScrollBy(int dx, int dy) {
        // Jumps at once; the library animates the scroll.
        scrollBy(dx, dy);
    }

    public void scrollToPosition(int position) {
        if (position >= 0 && position < getChildCount()) {
            View child = getChildAt(position);
            boolean horizontal = layoutManager != null && layoutManager.isHorizontal();
            scrollTo(horizontal ? child.getLeft() - getPaddingLeft() : 0, horizontal ? 0 : child.getTop() - getPaddingTop());
        }
    }

    /** Throws every holder away and creates, adds and binds one per adapter position. */
    void populate() {
        removeAllViews();
        // Every rebuild, including one from notifyDataSetChanged, returns to the start; the
        // library keeps the scroll position when only the data changes.
        scrollTo(0, 0);
        // Like the real widget, nothing is shown until both an adapter and a layout manager are set.
        if (adapter == null || layoutManager == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            // viewType is always 0 and getItemViewType is never asked; the library passes
            // getItemViewType(position), which is 0 unless an adapter overrides it.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LayoutParams lp = params == null ? generateDefaultLayoutParams()
                    : checkLayoutParams(params) ? (LayoutParams) params : generateLayoutParams(params);
            lp.viewHolder = holder;
            holder.position = position;
            addView(holder.itemView, lp);
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean horizontal = layoutManager != null && layoutManager.isHorizontal();
        int spans = layoutManager == null ? 1 : layoutManager.getSpanCount();
        int crossSpec = horizontal ? heightSpec : widthSpec;
        int crossPadding = horizontal ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossAvail = MeasureSpec.getSize(crossSpec) - crossPadding;
        int along = 0;
        int crossUsed = 0;
        int lineSize = 0;
        int lineCross = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int marginsAlong = horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int marginsCross = horizontal ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            // Every grid cell is crossAvail / spans, rounded down: 1000 px over 3 spans gives
            // three 333 px cells and leaves 1 px unused at the end, while the library spreads such
            // leftover pixels over the cells.
            int cellSpec = spans > 1
                    ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, crossAvail / spans), MeasureSpec.EXACTLY),
                            marginsCross, horizontal ? lp.height : lp.width)
                    : getChildMeasureSpec(crossSpec, crossPadding + marginsCross, horizontal ? lp.height : lp.width);
            int alongSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), marginsAlong,
                    horizontal ? lp.width : lp.height);
            if (horizontal) {
                child.measure(alongSpec, cellSpec);
            } else {
                child.measure(cellSpec, alongSpec);
            }
            if (child.getVisibility() != GONE) {
                lineSize = Math.max(lineSize, (horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight()) + marginsAlong);
                lineCross += (horizontal ? child.getMeasuredHeight() : child.getMeasuredWidth()) + marginsCross;
            }
            if (i % spans == spans - 1 || i == count - 1) {
                along += lineSize;
                crossUsed = Math.max(crossUsed, lineCross);
                lineSize = 0;
                lineCross = 0;
            }
        }
        int width = horizontal ? along + getPaddingLeft() + getPaddingRight() : crossUsed + crossPadding;
        int height = horizontal ? crossUsed + crossPadding : along + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = layoutManager != null && layoutManager.isHorizontal();
        int spans = layoutManager == null ? 1 : layoutManager.getSpanCount();
        int crossAvail = horizontal ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int along = horizontal ? getPaddingLeft() : getPaddingTop();
        int lineSize = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE) {
                int cell = i % spans;
                int cross = (horizontal ? getPaddingTop() + lp.topMargin : getPaddingLeft() + lp.leftMargin)
                        + (spans > 1 ? cell * (crossAvail / spans) : 0);
                int left = horizontal ? along + lp.leftMargin : cross;
                int top = horizontal ? cross : along + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                lineSize = Math.max(lineSize, horizontal ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                        : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            if (i % spans == spans - 1 || i == count - 1) {
                along += lineSize;
                lineSize = 0;
            }
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        // Brings the focused item into view, as the real widget does when D-pad focus moves.
        if (child.getWidth() > 0 || child.getHeight() > 0) {
            Rect rect = new Rect(0, 0, child.getWidth(), child.getHeight());
            offsetDescendantRectToMyCoords(child, rect);
            int dx = rect.left < getScrollX() ? rect.left - getScrollX()
                    : rect.right > getScrollX() + getWidth() ? rect.right - getScrollX() - getWidth() : 0;
            int dy = rect.top < getScrollY() ? rect.top - getScrollY()
                    : rect.bottom > getScrollY() + getHeight() ? rect.bottom - getScrollY() - getHeight() : 0;
            scrollBy(dx, dy);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        boolean horizontal = layoutManager != null && layoutManager.isHorizontal();
        // A vertical layout gets MATCH_PARENT width here even for a plain LinearLayoutManager, and
        // no layout manager is needed; the library's LinearLayoutManager gives WRAP_CONTENT both
        // ways, and the library throws IllegalStateException when no layout manager is set.
        return new LayoutParams(horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder viewHolder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.populate();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        boolean isHorizontal() {
            return false;
        }

        int getSpanCount() {
            return 1;
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }

        /** Adapter position of the first (or last) child whose bounds meet the visible area, or NO_POSITION. */
        int findVisiblePosition(boolean last) {
            RecyclerView rv = recyclerView;
            int found = NO_POSITION;
            for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                boolean visible = child.getRight() > rv.getScrollX() && child.getLeft() < rv.getScrollX() + rv.getWidth()
                        && child.getBottom() > rv.getScrollY() && child.getTop() < rv.getScrollY() + rv.getHeight();
                if (visible) {
                    found = rv.getChildAdapterPosition(child);
                    if (!last) {
                        break;
                    }
                }
            }
            return found;
        }
    }

    public abstract static class ItemDecoration {
    }

    public abstract static class ItemAnimator {
    }
}
