/*
 * Adds an optional scaled copy of another view and a scale animation to the drawable overlay;
 * attachView hides the host view as INVISIBLE, keeping its layout space. When mOverlayOnTop is
 * false, drawOverlay draws the drawables and then, if mScaledView is set and mShowScaledView is
 * true, the scaled view above them. When it is true, only the drawables are drawn.
 */
package app.ui.overlay;

import android.graphics.Canvas;
import android.view.View;

import com.brivetor.bridge.MainUpView;

public class ScaleOverlay extends DrawableOverlay {
    public View mScaledView;
    /**
     * Milliseconds for the ViewPropertyAnimator that animateScale starts.
     */
    public int mAnimDuration = 300;
    public boolean mShowScaledView = false;
    public boolean mPendingHide = false ;
    public boolean mAnimateEnabled = true ;
    public boolean mOverlayOnTop = true ;

    public float mScaleOffsetX = 0 ;
    public float mScaleOffsetY = 0 ;

    @Override
    public void attachView(MainUpView view){
        super.attachView(view);
        view.setVisibility(View.INVISIBLE);
    }
    public void drawScaledView(Canvas canvas) {
        View mScaledView = this.mScaledView;
        canvas.save();
        // Scales the scaled view to fill the host: a 200x100 view drawn into a 240x135 host gets
        // factors 1.2 and 1.35. A zero width or height gives an infinite or NaN factor rather than
        // an exception, so the view must be laid out first.
        final float scaleX = getView().getWidth() / (float) mScaledView.getWidth();
        final float scaleY = getView().getHeight() / (float) mScaledView.getHeight();
        canvas.scale(scaleX, scaleY);
        mScaledView.draw(canvas);
        canvas.restore();
    }

    @Override
    public void animateScale(View mOldView, float scaleX, float scaleY){
        if(mAnimateEnabled == false){
            return ;
        }
        if (mOldView != null ) {
            // The targets are absolute scale factors, so passing 1.0 returns the view to its
            // normal size.
            mOldView.animate().scaleX(scaleX).scaleY(scaleY).setDuration(mAnimDuration).start();
        }
    }

    @Override
    public boolean drawOverlay(Canvas canvas){
        canvas.save();
        if(!mOverlayOnTop){
            drawNormal(canvas);
            drawFocus(canvas);
        }
        if(mScaledView != null && !mOverlayOnTop) {
            if(mShowScaledView){
                drawScaledView(canvas);
            }
        }
        if(mOverlayOnTop){
            drawNormal(canvas);
            drawFocus(canvas);
        }
        canvas.restore();
        return true ;
    }
}
