/*
 * Shrinks the view's X and Y scale and its alpha to zero with a fast-out-slow-in curve over the
 * theme duration.
 */
package app.theme.animation;

import android.view.View;

import app.theme.ThemeConfig;
import app.theme.direction.TranslateDirection;

public class ScaleOutAnimator extends BaseAnimator {

    public ScaleOutAnimator(View view, TranslateDirection direction) {
        super(view, direction);
    }

    @Override
    public void play() {
        // ViewPropertyAnimator animates from the view's current scale and alpha, not from fixed
        // starting values.
        view.animate()
                .scaleX(0)
                .scaleY(0)
                .alpha(0)
                .setDuration(ThemeConfig.getAnimationDuration())
                .setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                .start();
    }

}
