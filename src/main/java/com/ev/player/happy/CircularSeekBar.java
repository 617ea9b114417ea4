/*
 * Draws a circular volume indicator: a yellow arc from the top of the circle whose sweep grows by
 * 24 degrees per volume step, the volume number or a silent icon in the middle, and a dot image at
 * the arc's end. setVolume stores the level and invalidates, so onDraw repaints from the volume
 * field. The angles table maps each level to the dot's angle.
 */
package com.ev.player.happy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.veltato.vod.newyys.R;

public class CircularSeekBar extends View {
	public static int startAngle = 270;
	public static int sweepPerStep = 24;
	public final Paint arcPaint;
	public final Context context;
	public final Paint iconPaint;
	public final Paint textPaint;
	public Integer[] angles;
	public int volume;

	public CircularSeekBar(Context context) {
		this(context, null);
	}

	public CircularSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Entry i equals (270 + 24·i) mod 360, which is the end angle of the arc at volume i, so
		// the dot follows the arc. With 16 entries, volume must stay between 0 and 15, and 15
		// gives a full 360-degree sweep.
		this.angles = new Integer[] { Integer.valueOf(270), Integer.valueOf(294), Integer.valueOf(318), Integer.valueOf(342), Integer.valueOf(6), Integer.valueOf(30), Integer.valueOf(54), Integer.valueOf(78), Integer.valueOf(102), Integer.valueOf(126), Integer.valueOf(150), Integer.valueOf(174), Integer.valueOf(198), Integer.valueOf(222), Integer.valueOf(246), Integer.valueOf(270) };
		this.volume = 0;
		this.context = context;
		this.arcPaint = new Paint();
		this.textPaint = new Paint();
		this.iconPaint = new Paint();
		this.arcPaint.setAntiAlias(true);
		this.arcPaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public void onDraw(Canvas canvas) {
		int radiusPx = 82;
		int arcWidthPx = 6;
		int centerX = getWidth() / 2;
		int radiusPx2 = dpToPx(this.context, (float) radiusPx);
		int arcWidthPx2 = dpToPx(this.context, (float) arcWidthPx);
		this.arcPaint.setARGB(255, 255, 228, 0);
		this.arcPaint.setStrokeWidth((float) arcWidthPx2);
		// Both centre coordinates come from the width. For example, at density 2 the radius is 164
		// px and the stroke 12 px, giving 164 + 1 + 6 = 171, which puts the stroke's inner edge
		// just outside the radius.
		int rect = (radiusPx2 + 1) + (arcWidthPx2 / 2);
		canvas.drawArc(new RectF((float) (centerX - rect), (float) (centerX - rect), (float) (centerX + rect), (float) (centerX + rect)), (float) startAngle, (float) (this.volume * sweepPerStep), false, this.arcPaint);
		// Within 0 to 15, volume 0 is the only level with a zero remainder, so it alone shows the
		// silent icon instead of a number.
		if (this.volume % this.angles.length != 0) {
			this.textPaint.setARGB(255, 212, 225, 233);
			this.textPaint.setTextSize(60.0f);
			this.textPaint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(String.valueOf(this.volume), (float) centerX, (float) (centerX + 15), this.textPaint);
		} else {
			canvas.drawBitmap(toBitmap(getResources().getDrawable(R.drawable.p_volume_slient)), (float) (centerX - 20), (float) (centerX - 20), this.iconPaint);
		}
		this.iconPaint.setARGB(255, 212, 225, 233);
		// The dot is drawn at radius minus 13 px around a centre moved 8 px up and left, because
		// drawBitmap places the image by its top-left corner.
		canvas.drawBitmap(toBitmap(getResources().getDrawable(R.drawable.p_volume_dot)), (float) xOnCircle(radiusPx2 - 13, centerX - 8, this.angles[this.volume].intValue()), (float) yOnCircle(radiusPx2 - 13, centerX - 8, this.angles[this.volume].intValue()), this.iconPaint);
		super.onDraw(canvas);
	}

	public static Bitmap toBitmap(Drawable drawable) {
		// This works only for drawables that are a BitmapDrawable; any other kind fails the cast.
		return ((BitmapDrawable) drawable).getBitmap();
	}

	public void setVolume(int volume) {
		this.volume = volume;
		invalidate();
	}

	public static int dpToPx(Context cxt, float dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 6 dp at density
		// 2.625 gives 15.75 + 0.5 = 16.25, which is cast to 16.
		return (int) (((cxt.getResources().getDisplayMetrics().density * dp) + 0.5f));
	}
	/**
	 * Angles are in degrees and run clockwise from the positive x axis, because screen y grows
	 * downward. The offset is truncated toward zero.
	 */
	public final int xOnCircle(int radius, int centerX, int angle) {
		return centerX + Double.valueOf(((double) radius) * Math.cos(Math.toRadians((double) angle))).intValue();
	}
	public final int yOnCircle(int radius, int centerY, int angle) {
		return centerY + Double.valueOf(((double) radius) * Math.sin(Math.toRadians((double) angle))).intValue();
	}
}
