/*
 * Draws its own scrolling text. While scrolling is on, onDraw paints the text shifted left by
 * scrollOffset, adds 2 pixels, and invalidates itself, so it redraws every frame. The offset
 * resets to initialOffset once it passes textWidth. startScroll, stopScroll and the onClick toggle
 * only flip the flag and invalidate. The flag and offset survive instance-state save and restore
 * through the nested SavedState.
 */
package com.brivetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.cache.Logger;
import app.ui.widget.EmptyHolder;
import app.ui.widget.SavedStateCreator;

public class GGTextView extends TextView implements View.OnClickListener {
    public Logger scroller= Logger.getInstance();
    /**
     * scrollOffset is the pixel shift subtracted from the text's x position. If textWidth and
     * initialOffset both stay 0, each frame moves the offset to 2, which exceeds 0 and resets it,
     * so the text barely moves.
     */
    public float initialOffset = 0f, spacing = 0,scrollOffset=0,viewWidth=0,gapWidth=0,textWidth=0;
    public boolean scrolling = false;
    public Paint paint=null;
    public String text="";

    public GGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void startScroll() {
        scrolling = true;
        invalidate();
    }

    /**
     * The next onDraw takes the normal TextView path and does not invalidate again, which ends the
     * frame loop.
     */
    public void stopScroll() {
        scrolling = false;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        if (this.scrolling)
            stopScroll();
        else
            startScroll();
    }

    @Override
    public void onDraw(Canvas c) {
        if (!scrolling) {
            super.onDraw(c);
            return;
        }

        // The text is drawn by hand, so the current text color must be copied onto the paint. For
        // example, with 10 px left padding and an offset of 30, the text is drawn starting at x =
        // -20.
        Paint p = getPaint();
        p.setColor(getCurrentTextColor());
        c.drawText(getText().toString(), getPaddingLeft() - scrollOffset, getBaseline(), p);

        scrollOffset += getSpeed();
        if(scrollOffset>textWidth){
            scrollOffset=initialOffset;
        }

        // Invalidating from inside onDraw schedules the next frame, so the speed is in pixels per
        // frame, not per second.
        invalidate();
    }
    @Override
    public boolean isFocused() {
        //如果想默认就设置成true就写这里
        return true;
    }
    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public static int getSpeed() {
        return 2;
    }

    /**
     * States of other types go straight to super. For a SavedState, super receives the wrapped
     * parent state before the offset and flag are restored.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        scrollOffset = ss.scrollOffset;
        scrolling = ss.isScrolling;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.scrollOffset = scrollOffset;
        ss.isScrolling = scrolling;
        return ss;
    }


    /**
     * writeToParcel and the Parcel constructor must use the same order: the parent fields, then a
     * one-element boolean array, then the float offset.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public float scrollOffset = 0;
        public boolean isScrolling = false;

        /**
         * The holder argument is ignored; this only delegates to the Parcel constructor.
         */
        public SavedState(Parcel in, EmptyHolder holder) {
            this(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flag) {
            super.writeToParcel(out, flag);
            out.writeBooleanArray(new boolean[] { isScrolling });
            out.writeFloat(scrollOffset);
        }

        public SavedState(Parcel in) {
            super(in);
            // If reading fails, for example when the stored array length is not 1, the exception
            // is swallowed and the fields keep their defaults of false and 0.
            try {
                boolean[] flags = new boolean[1];
                in.readBooleanArray(flags);
                isScrolling = flags[0];
                scrollOffset = in.readFloat();
            } catch (Exception ignored) {
            }
        }


        public SavedState(Parcelable superState) {
            super(superState);
        }

    }

}
