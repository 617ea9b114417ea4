/*
 * Draws a normal drawable and a focus drawable around a MainUpView, each stretched to the view's
 * size plus the drawable's own padding and an extra rect. setView stores the view whose width and
 * height size the bounds. attachView stores the Context that loadFocusDrawable and
 * loadNormalDrawable need, so both must be called before loading or drawing. drawOverlay paints
 * the normal drawable first and the focus drawable over it, inside a canvas save/restore pair. The
 * offset rect widens the normal drawable and the margin rect widens the focus one.
 */
package app.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brivetor.bridge.MainUpView;

public class DrawableOverlay extends Overlay {
    public MainUpView mView;
    public Drawable mNomralDrawable;
    public Drawable mFocusDrawable;
    public Context mContext ;
    /**
     * The setters copy into these objects instead of replacing them, and the getters return them
     * live, so a caller that edits a returned rect changes the next draw.
     */
    public RectF mMarginRect = new RectF(0, 0, 0, 0) ;
    public RectF mOffsetRect = new RectF(0, 0, 0, 0) ;


    @Override
    public void setView(MainUpView view){
        this.mView = view;
    }
    @Override
    public void attachView(MainUpView view){
        this.mContext = view.getContext();
    }

    @Override
    public void setFocusDrawable(Drawable focusDrawable){
        this.mFocusDrawable = focusDrawable;
    }

    public MainUpView getView(){
        return mView;
    }

    @Override
    public Drawable getNormalDrawable() {
        return mNomralDrawable;
    }

    @Override
    public Drawable getFocusDrawable() {
        return mFocusDrawable;
    }

    @Override
    public void setMarginRect(Rect rect) {
        this.mMarginRect.set(rect);
    }
    @Override
    public void setOffsetRect(Rect rect) {
        this.mOffsetRect.set(rect);
    }

    @Override
    public void setNormalDrawable(Drawable drawable) {
        this.mNomralDrawable = drawable;
    }

    @Override
    public RectF getMarginRect(){
        return mMarginRect;
    }

    @Override
    public RectF getOffsetRect(){
        return mOffsetRect;
    }

    @Override
    public void loadFocusDrawable(int resourceId){
        try {
            // If attachView was never called, mContext is null and the resulting
            // NullPointerException is caught here as well. On any failure the previous focus
            // drawable stays in place.
            mFocusDrawable = mContext.getResources().getDrawable(resourceId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void loadNormalDrawable(int resourceId) {
        try{
            mNomralDrawable = mContext.getResources().getDrawable(resourceId);
        }catch (Exception e){
            // Unlike loadFocusDrawable, a failed load clears the normal drawable, so drawNormal
            // then skips it.
            mNomralDrawable = null ;
            e.printStackTrace();
        }
    }

    @Override
    public void setMarginRect(RectF rect) {
        this.mMarginRect.set(rect);
    }

    @Override
    public void animateScale(View view, float scaleX, float scaleY) {

    }

    public void drawFocus(Canvas canvas){
        Drawable foucsDrawable = getFocusDrawable() ;
        if(foucsDrawable != null){
            RectF marginRect  = getMarginRect();
            int width = getView().getWidth() ;
            int height = getView().getHeight() ;
            final Rect padding = new Rect();
            foucsDrawable.getPadding(padding);
            // Math.rint rounds to the nearest integer, with ties going to the even one, so 2.5
            // becomes 2 and 3.5 becomes 4.
            int leftMargin   = (int) Math.rint(marginRect.left) ;
            int rightMargin  = (int) Math.rint(marginRect.right) ;
            int bottomMargin = (int) Math.rint(marginRect.bottom) ;
            int topMargin    = (int) Math.rint(marginRect.top) ;
            // The bounds grow outward by padding plus margin: a 200x100 view with padding 10 and
            // margin 5 on every side gets bounds (-15, -15, 215, 115).
            foucsDrawable.setBounds(-padding.left - leftMargin,
                    -padding.top - topMargin,
                    width + padding.right + rightMargin,
                    height + padding.bottom + bottomMargin);
            foucsDrawable.draw(canvas);
        }
    }

    public void drawNormal(Canvas canvas){
        Drawable normalDrawable = getNormalDrawable() ;
        if(normalDrawable != null){
            RectF offsetRect  = getOffsetRect();
            int width = getView().getWidth() ;
            int height = getView().getHeight() ;
            final Rect padding = new Rect();
            normalDrawable.getPadding(padding);
            int leftOffset   = (int) Math.rint(offsetRect.left) ;
            int rightOffset  = (int) Math.rint(offsetRect.right) ;
            int bottomOffset = (int) Math.rint(offsetRect.bottom) ;
            int topOffset    = (int) Math.rint(offsetRect.top) ;
            // Same sizing as drawFocus, but widened by the offset rect instead of the margin rect.
            normalDrawable.setBounds(-padding.left - leftOffset,
                    -padding.top - topOffset,
                    width + padding.right + rightOffset,
                    height + padding.bottom + bottomOffset);
            normalDrawable.draw(canvas);
        }
    }

    @Override
    public boolean drawOverlay(Canvas canvas){
        canvas.save();
        // Normal is drawn before focus, so the focus drawable ends up on top where the two
        // overlap.
        drawNormal(canvas);
        drawFocus(canvas);
        canvas.restore();
        return true ;
    }
}
