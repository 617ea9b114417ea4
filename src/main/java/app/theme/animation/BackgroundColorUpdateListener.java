/*
 * Applies each colour frame of a ColorFadeAnimator to that animator's view background.
 */
package app.theme.animation;

import android.animation.ValueAnimator;

public class BackgroundColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorFadeAnimator owner;

    public BackgroundColorUpdateListener(ColorFadeAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because ColorFadeAnimator drives the animator with ArgbEvaluator over int
        // colours, so each animated value is an Integer.
        owner.view.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
