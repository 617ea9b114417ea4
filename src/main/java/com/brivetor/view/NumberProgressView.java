/*
 * Draws a horizontal progress bar with a percentage label that moves with the end of the filled
 * part. The constructor converts the dp/sp defaults into pixel paints once, so later changes to
 * the color or size fields do not affect drawing. onMeasure works out the geometry: the label
 * width reserved for "000%", the vertical centre and baseline, and progressRange, the width left
 * for the bar. onDraw draws the filled line, the label at its end and the grey remainder after the
 * label; setProgress stores a value and redraws.
 */
package com.brivetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.player.util.DensityUtil;

public class NumberProgressView extends View {

    //默认值，屏幕适配使用DP
    public int strokeWidth = 20;//进度条的宽度(dp)
    public int textSize = 20;//字体大小(sp)
    public int progressColor = 0xff67aae4;//进度条的颜色
    public int unfilledColor = 0xffaaaaaa;//未完成的颜色
    public int textColor = 0xffff0077;//字体的颜色

    public int viewWidth;
    public int centerY;
    public int progressRange;//总进度（width-textWidth）

    public Paint progressPaint = new Paint();
    public Paint unfilledPaint = new Paint();
    public Paint textPaint = new Paint();
    public Context context;
    public Rect textBounds = new Rect();

    public int progress;//进度的当前值
    public float textBaseline;
    public int textWidth; //指定文本[String]在视图中所占的大小


    public NumberProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    //获取View的宽高
    private void getWidthAndHeight() {
        // Three digits is the widest label, so reserving this width keeps "100%" inside the view
        // at full progress.
        String number = "000" + "%";
        textPaint.getTextBounds(number, 0, number.length(), textBounds);
        textWidth = textBounds.width();//文字的宽度
        int height = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        centerY = height / 2;
        // Centres text vertically: height 60 and text height 20 give centerY 30 and baseline 40.
        textBaseline = centerY + textBounds.height() / 2;
        progressRange = viewWidth - textWidth;
    }

    public final void initPaints() {
        //转换为像素
        int stroke_pixel = DensityUtil.dpToPx(context, strokeWidth);
        int text_pixel = DensityUtil.spToPx(context, textSize);
        //进度Paint
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(stroke_pixel);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        //未完成Paint
        unfilledPaint.setColor(unfilledColor);
        unfilledPaint.setStrokeWidth(stroke_pixel);
        unfilledPaint.setAntiAlias(true);
        unfilledPaint.setStyle(Paint.Style.FILL);
        //文字的Paint
        textPaint.setColor(textColor);
        textPaint.setTextSize(text_pixel);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);//设置字体粗细
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width 500 with textWidth 80 gives progressRange 420, so progress 50 fills 210 px.
        float barWidth = progress / 100f * progressRange;//当前进度对应的长度
        /** 画进度条 **/
        canvas.drawLine(0, centerY, barWidth, centerY, progressPaint);
        /** 画未完成的进度条 **/
        if (progress < 10) {
            canvas.drawLine(barWidth + textWidth * 0.5f, centerY, viewWidth, centerY, unfilledPaint);
        } else if (progress < 100) {
            canvas.drawLine(barWidth + textWidth * 0.75f, centerY, viewWidth, centerY, unfilledPaint);
        } else {
            canvas.drawLine(barWidth + textWidth, centerY, viewWidth, centerY, unfilledPaint);
        }
        /** 画百分比 **/
        canvas.drawText(progress + "%", barWidth, textBaseline, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getWidthAndHeight();
    }

    /**
     * @param progress 更新进度
     */

    public void setProgress(int progress) {
        // Not clamped: 150 makes the bar 1.5 times progressRange.
        this.progress = progress;
        this.invalidate(); //更新UI
    }
}
