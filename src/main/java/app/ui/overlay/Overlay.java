/*
 * Defines the contract for a decoration drawn over a MainUpView: binding the view, setting or
 * loading the normal and focus drawables, margin and offset rects, a scale-animation hook, and the
 * draw call itself. It holds no state of its own.
 */
package app.ui.overlay;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brivetor.bridge.MainUpView;

public abstract class Overlay {

    public abstract void setView(MainUpView view);


    public abstract void attachView(MainUpView view);


    public abstract void setFocusDrawable(Drawable focusDrawable);

    public abstract void setMarginRect(Rect rect);

    public abstract void setNormalDrawable(Drawable nomralDrawable) ;

    public abstract void loadFocusDrawable(int resourceId);

    public abstract void loadNormalDrawable(int resourceId);

    public abstract Drawable getNormalDrawable();

    public abstract Drawable getFocusDrawable();

    public abstract RectF getMarginRect();

    public abstract RectF getOffsetRect() ;

    public abstract void setOffsetRect(Rect rect) ;

    /**
     * A RectF overload beside the Rect one; the offset rect has only the Rect setter.
     */
    public abstract void setMarginRect(RectF rect) ;

    public abstract void animateScale(View mOldView, float scaleX, float scaleY) ;

    public abstract boolean drawOverlay(Canvas canvas);
}
