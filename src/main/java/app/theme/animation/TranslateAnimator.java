/*
 * Slides a view to its translation fields, first moving them by the gap between the view's
 * measured size and the source size on the side named by direction. The move uses a
 * fast-out-slow-in curve over the theme duration.
 */
package app.theme.animation;

import android.view.View;

import app.theme.ThemeConfig;
import app.theme.direction.TranslateDirection;

public class TranslateAnimator extends BaseAnimator {
    public boolean fixedFlag = false;
    /**
     * Target translations; play() changes them in place, so each call adds the size offset again.
     */
    public float translationX, translationY;
    /**
     * Size of the source area; the offset is the measured size minus this value.
     */
    public int sourceWidth, sourceHeight;

    public TranslateAnimator(View view, TranslateDirection direction) {
        super(view, direction);
    }

    @Override
    public void play() {
        switch (direction) {
            case TranslateFromLeft:
                // For example, measured width 300 and sourceWidth 100 with translationX 0 give
                // translationX −200.
                translationX -= view.getMeasuredWidth() - sourceWidth;
                break;
            case TranslateFromTop:
                translationY -= view.getMeasuredHeight() - sourceHeight;
                break;
            case TranslateFromRight:
                translationX += view.getMeasuredWidth() - sourceWidth;
                break;
            case TranslateFromBottom:
                translationY += view.getMeasuredHeight() - sourceHeight;
                break;
            // Any other direction leaves the translations as set and only animates to them.
            default:
                break;
        }
        view.animate().translationX(translationX)
                .translationY(translationY)
                .setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                .setDuration(ThemeConfig.getAnimationDuration())
                .start();
    }
}
