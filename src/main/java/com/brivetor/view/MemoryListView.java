/*
 * A ListView whose setSelection only remembers a position and applies it the next time the list
 * gains focus, with that row placed at the top. On each focus change it also reports to an adapter
 * that implements OnItemSelectListener: -1 when gaining focus, and the current selection index
 * when losing it. setSelectionTriggerItemSelect selects immediately through ListView.
 */
package com.brivetor.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.channel.ui.OnItemSelectListener;

public class MemoryListView extends ListView {
    public int pendingPosition = -1;

    public MemoryListView(Context context) {
        super(context);
    }

    @Override
    public void onFocusChanged(boolean focus, int direction, Rect previouslyFocusedRect) {
        // Read before super runs so it holds the selection from before this focus change.
        int selection = getSelectedItemPosition();
        super.onFocusChanged(focus, direction, previouslyFocusedRect);

        // Without such an adapter nothing below runs, so a pending position stays stored and is
        // not applied.
        if (!(getAdapter() instanceof OnItemSelectListener)) {
            return;
        }

        View selectedView = getSelectedView();
        int top = 0;
        if (selectedView != null) {
            float selectedItemY = selectedView.getY();
            // Pixel offset of the selected row, used to restore it at the same height; 0 when no
            // row view is selected.
            top = (int) selectedItemY;
        }
        OnItemSelectListener listener = (OnItemSelectListener) getAdapter();
        if (focus) {
            //根据需要列表滚动到特定位置
            if (pendingPosition >= 0) {
                setSelectionFromTop(pendingPosition, 0);
                listener.onItemSelected(-1);
                // -1 marks that nothing is pending, so each stored position is applied once.
                pendingPosition = -1;
            } else {
                setSelectionFromTop(selection, top);
                listener.onItemSelected(-1);
            }
        } else {
            listener.onItemSelected(selection);
        }
    }

    //只记录位置，获得焦点时再滚动过去
    @Override
    public void setSelection(int position) {
        // Any negative value counts as nothing pending when focus arrives.
        pendingPosition = position;
    }

    public void setSelectionTriggerItemSelect(int position) {
        super.setSelection(position);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    public MemoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemoryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
