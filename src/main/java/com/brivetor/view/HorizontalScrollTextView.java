/*
 * Draws one text string that slides leftward across the widget, using its own drawText call in
 * place of the normal TextView text rendering. A click toggles scrolling. While scrolling runs,
 * each onDraw shifts offset by 1.5 px and calls invalidate, so frames keep coming until
 * stopScroll. Callers set the public fields (paint, text, viewWidth, scrollLimit, startOffset,
 * textY); paint starts null and must be assigned before the first draw or any setTextColor call.
 * offset and running are carried across save and restore through SavedState.
 */
package com.brivetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.ui.widget.HorizontalScrollTextCreator;

public class HorizontalScrollTextView extends TextView implements View.OnClickListener {
	public boolean running = false;// 标识是否开始滚动播放
	public Paint paint = null;
	public float offset = 0;// 滚动偏移值
	public float viewWidth = 0;// 控件大小
	public float scrollLimit = 0;// 允许滚动的范围
	public String text = "";// 滚动的文本
	public float startOffset = 0;// 开始滚动的偏移量
	public float gap = 0;
	public float textY = 0;// 文本Y值

	public HorizontalScrollTextView(Context context) {
		super(context);
		initListener();
	}

	public final void initListener() {
		setOnClickListener(this);
	}

	public void startScroll() {
		running = true;
		invalidate();
	}

	public void stopScroll() {
		running = false;
		invalidate();
	}

	/**
	 * Each click flips the state, so alternate clicks start and stop the motion.
	 */
	public void onClick(View v) {
		if (running)
			stopScroll();
		else
			startScroll();
	}

	public void onDraw(Canvas canvas) {
		// x is viewWidth - offset, so offset 0 puts the text's left edge on the right border; with
		// a 200 px view and offset 300 it starts 100 px left of the view.
		canvas.drawText(text, viewWidth - offset, textY, paint);
		if (!running)
			return;

		// Wraps once past scrollLimit: with scrollLimit 500 and startOffset 0, the step from 499.5
		// to 501 resets offset to 0, so the text re-enters from the right.
		offset = (float) ((double) offset + 1.5D);
		if (offset > scrollLimit)
			offset = startOffset;
		// Requests the next frame; when stopped this is skipped, which freezes the text where it
		// was last drawn.
		invalidate();
	}

	public void onRestoreInstanceState(Parcelable state) {
		// Any state not produced by onSaveInstanceState below goes to TextView untouched.
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		} else {
			SavedState ss = (SavedState) state;
			super.onRestoreInstanceState(ss.getSuperState());
			offset = ss.savedOffset;
			running = ss.scrolling;
			return;
		}
	}

	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState ss = new SavedState(superState);
		ss.savedOffset = offset;
		ss.scrolling = running;
		return ss;
	}

	public void setTextColor(int c) {
		paint.setColor(c);
	}

	public void setY(int y) {
		// Overloads View.setY(float) with an int parameter, so it shifts only the drawn text, not
		// the view, and adds to textY instead of replacing it: two calls with 10 give 20.
		textY += (float) y;
	}

	public static class SavedState extends BaseSavedState {

		public static final android.os.Parcelable.Creator CREATOR = new HorizontalScrollTextCreator();
		public boolean scrolling;
		public float savedOffset;

		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			// The order must match the Parcel constructor: the boolean travels as a one-element
			// array, then the float.
			out.writeBooleanArray(new boolean[] { scrolling });
			out.writeFloat(savedOffset);
		}

		public SavedState(Parcel parcel) {
			super(parcel);
			boolean[] booleans = new boolean[1];
			parcel.readBooleanArray(booleans);
			scrolling = booleans[0];
			savedOffset = parcel.readFloat();
		}

		/**
		 * The extra SavedState argument is ignored; reading is the same as the single-argument
		 * constructor.
		 */
		public SavedState(Parcel in, SavedState savedstate) {
			this(in);
		}

		public SavedState(Parcelable superState) {
			super(superState);
			scrolling = false;
			savedOffset = 0.0F;
		}
	}

	public HorizontalScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initListener();
	}

	public HorizontalScrollTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initListener();
	}
}
