/*
 * Fades a view's background from the theme mask colour to targetColor, which defaults to
 * transparent. colorAt gives the colour at a fraction in the reverse direction.
 */
package app.theme.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import app.theme.ThemeConfig;

public class ColorFadeAnimator extends BaseAnimator {
    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public int targetColor = Color.TRANSPARENT;
    /**
     * When true, play() uses a zero duration, so the view jumps straight to targetColor.
     */
    public boolean instant = false;

    public ColorFadeAnimator(View view) {
        super(view);
    }

    public ColorFadeAnimator() {
    }

    @Override
    public void play() {
        ValueAnimator animator = ValueAnimator.ofObject(argbEvaluator, ThemeConfig.getMaskColor(), targetColor);
        animator.addUpdateListener(new BackgroundColorUpdateListener(this));
        animator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        animator.setDuration(instant ? 0 : ThemeConfig.getAnimationDuration()).start();
    }

    /**
     * Runs from targetColor at 0 to the mask colour at 1, the reverse of play(); for example,
     * fraction 0 returns targetColor unchanged.
     */
    public int colorAt(float fraction) {
        return (Integer) argbEvaluator.evaluate(fraction, targetColor, ThemeConfig.getMaskColor());
    }
}
