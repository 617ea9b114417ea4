/*
 * Computes each frame of FadeScrollAnimator from the animated fraction, moving alpha, scroll,
 * scale and background alpha linearly between their start and end values.
 */
package app.theme.animation;

import android.animation.ValueAnimator;

public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeScrollAnimator owner;

    public ScaleUpdateListener(FadeScrollAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Takes the raw fraction, so the interpolator set in play() shapes every property below.
        float fraction = animation.getAnimatedFraction();

        // With the default endAlpha of .2, fraction 0.5 gives 1 + 0.5 × (0.2 − 1) = 0.6.
        this.owner.view.setAlpha(FadeScrollAnimator.getFloatEvaluator(owner).evaluate(fraction, 1f, FadeScrollAnimator.getEndAlpha(owner)));
        this.owner.view.scrollTo(
                FadeScrollAnimator.getIntEvaluator(owner).evaluate(fraction, 0, FadeScrollAnimator.getTargetX(owner)),
                FadeScrollAnimator.getIntEvaluator(owner).evaluate(fraction, 0, FadeScrollAnimator.getTargetY(owner))
        );
        // Fraction 0.5 with the default endScale of 0 gives scale 0.5.
        float scale = FadeScrollAnimator.getFloatEvaluator(owner).evaluate(fraction, 1f, FadeScrollAnimator.getEndScale(owner));
        this.owner.view.setScaleX(scale);
        if (!this.owner.skipScaleY) {
            this.owner.view.setScaleY(scale);
        }
        // The background fades in while the view fades out; fraction 0.5 gives (int) 127.5 = 127.
        if (this.owner.view.getBackground() != null) {
            this.owner.view.getBackground().setAlpha((int) (255 * fraction));
        }
    }
}
