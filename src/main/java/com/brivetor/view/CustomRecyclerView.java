/*
 * Takes over D-pad left and right handling in a RecyclerView. Focus moves to the neighbouring
 * child found by FocusFinder, and the list scrolls by the first child's width when no neighbour
 * exists. Callers set targetPosition, focusTarget and the shared static selectedPosition. A second
 * right press while those two positions match scrolls to position 0 and focuses focusTarget. Touch
 * drags are swallowed when AppConfig.channelId is "0". The two position methods report the visible
 * item range.
 */
package com.brivetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.iptv.core.AppConfig;
import app.ui.widget.DelayedFocusTask;
import com.brivetor.activity.Main_Activity;

public class CustomRecyclerView extends RecyclerView {


    /**
     * Receives focus when right wraps back to the start; dispatchKeyEvent calls requestFocus on it
     * without a null check.
     */
    public View focusTarget;
    /**
     * Static, so one value is shared by every instance; it is compared with targetPosition but
     * never written in this class.
     */
    public static int selectedPosition;
    public int targetPosition;
    public View headView;
    /**
     * Armed by the first right press at targetPosition and consumed by the second one. Any left,
     * up or down key clears it, so the two right presses must come in a row.
     */
    public boolean edgePending = false;
    public boolean focusEnabled = false;


    public void setup(View child) {
        headView = child;
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Needs a layout manager to be set. It jumps to targetPosition without animation, then hands
     * this view and the activity to DelayedFocusTask on a new thread.
     */
    public void set_right(Main_Activity activity) {
        getLayoutManager().scrollToPosition(targetPosition);
        new Thread(new DelayedFocusTask(this, activity)).start();
    }

    public void setfoucs(Boolean focus) {
        focusEnabled = focus;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The scroll step comes from the first attached child and is 0 with no children. For
        // example, a 200 px child makes right scroll 400 px and left scroll 200 px.
        View scrollUnit = getChildAt(0);
        int Width = scrollUnit != null ? scrollUnit.getWidth() : 0;
        View focusedChild = getFocusedChild();
        if (focusedChild != null) {
            // Custom handling applies only while a child holds focus; otherwise the key goes to
            // RecyclerView's normal dispatch.
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    System.out.println("pos_sele   0  " + selectedPosition + "  " + targetPosition);
                    // A second right press at the target position jumps back to the start
                    if (selectedPosition == targetPosition && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // This check runs only for ACTION_DOWN. One press and release at the
                        // target therefore only sets edgePending.
                        // focusTarget must be set before this point.
                        if (edgePending) {
                            System.out.println("pos_sele   1  " + selectedPosition + "  " + targetPosition);
                            // After this wrap, execution falls through to the FocusFinder step
                            // below, which still searches from the old focused child.
                            getLayoutManager().scrollToPosition(0);
                            focusTarget.requestFocus();
                            edgePending = false;
                        } else {
                            edgePending = true;
                        }
                    }

                    // Release events are consumed without moving focus, so each press moves focus
                    // once, on key down.
                    if (event.getAction() == KeyEvent.ACTION_UP)
                        return true;

                    View nextFocus = FocusFinder.getInstance().findNextFocus(this, focusedChild, FOCUS_RIGHT);
                    if (nextFocus != null) {
                        nextFocus.requestFocusFromTouch();
                        return true;
                    } else {
                        // With no focusable neighbour to the right, scrolling brings new children
                        // into view for the next press; the key still counts as handled.
                        smoothScrollBy(Width * 2, 0);
                        return true;
                    }

                case KeyEvent.KEYCODE_DPAD_LEFT:
                    edgePending = false;
                    if (event.getAction() == KeyEvent.ACTION_UP)
                        return true;

                    View nextFocus2 = FocusFinder.getInstance().findNextFocus(this, focusedChild, FOCUS_LEFT);
                    if (nextFocus2 != null) {
                        nextFocus2.requestFocusFromTouch();
                        return true;
                    } else {
                        smoothScrollBy(-1 * Width, 0);
                        // Unlike the right case, this reports the key as unhandled to the caller
                        // after scrolling.
                        return false;
                    }
                // Up and down skip RecyclerView's own handling and report the key as unhandled.
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    edgePending = false;
                    return false;
                case KeyEvent.KEYCODE_DPAD_UP:
                    edgePending = false;
                    return false;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When channelId is "0", move events are consumed without dispatch, so dragging cannot
        // scroll the list. Down and up events still reach children, so taps keep working.
        if (AppConfig.channelId.equals("0")) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * For a staggered grid this returns span 0's first visible position. Any other or missing
     * layout manager gives -1, as does a linear list with nothing visible.
     */
    public int getFirstPosition() {
        LayoutManager layout = getLayoutManager();
        if (layout instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) getLayoutManager()).findFirstVisibleItemPositions((int[]) null);
            return positions[0];
        } else if (layout instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layout).findFirstVisibleItemPosition();
        }
        return -1;
    }


    /**
     * Mirrors getFirstPosition; for a staggered grid only span 0's last visible position is used.
     */
    public int getLastPosition() {
        LayoutManager layout = getLayoutManager();
        if (layout instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) getLayoutManager()).findLastVisibleItemPositions((int[]) null);
            return positions[0];
        } else if (layout instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layout).findLastVisibleItemPosition();
        }
        return -1;
    }
}
