/*
 * Fades, scrolls and shrinks a view together. play() runs a 0 to 1 animator, and
 * ScaleUpdateListener reads this object's fields on every frame to set alpha, scroll offset, scale
 * and background alpha. The fields can be changed before play() to choose the end state, and
 * skipScaleY limits scaling to the X axis. The static getters give the listener access to the
 * fields.
 */
package app.theme.animation;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import app.theme.ThemeConfig;
import app.theme.direction.TranslateDirection;

public class FadeScrollAnimator extends BaseAnimator {
    /**
     * Scroll offsets reached at the end of the animation; the scroll starts from 0,0.
     */
    public int targetX;
    public int targetY;
    public FloatEvaluator floatEvaluator = new FloatEvaluator();
    public IntEvaluator intEvaluator = new IntEvaluator();
    /**
     * Alpha reached at the end, starting from 1.
     */
    public float endAlpha = .2f;
    /**
     * Scale reached at the end, starting from 1; the default 0 shrinks the view completely.
     */
    public float endScale = 0;
    public boolean skipScaleY = false;

    public FadeScrollAnimator(View view, TranslateDirection direction) {
        super(view, direction);
    }

    public static int getTargetX(FadeScrollAnimator owner) {
        return owner.targetX;
    }

    public static int getTargetY(FadeScrollAnimator owner) {
        return owner.targetY;
    }

    public static float getEndAlpha(FadeScrollAnimator owner) {
        return owner.endAlpha;
    }

    public static FloatEvaluator getFloatEvaluator(FadeScrollAnimator owner) {
        return owner.floatEvaluator;
    }

    public static IntEvaluator getIntEvaluator(FadeScrollAnimator owner) {
        return owner.intEvaluator;
    }

    public static float getEndScale(FadeScrollAnimator owner) {
        return owner.endScale;
    }

    @Override
    public void play() {
        // Only the fraction is used by the listener, so the range 0 to 1 carries no values of its
        // own.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ScaleUpdateListener(this));
        animator.setDuration(ThemeConfig.getAnimationDuration()).setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        animator.start();
    }
}
