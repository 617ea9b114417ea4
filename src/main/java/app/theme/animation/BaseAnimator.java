/*
 * Common base for the view animators: holds the target view and an optional slide direction, and
 * each subclass starts its effect in play().
 */
package app.theme.animation;

import android.view.View;

import app.theme.direction.TranslateDirection;

public abstract class BaseAnimator {
    public View view;
    public TranslateDirection direction;

    /**
     * Leaves view null; a subclass must assign it before play() touches the view.
     */
    public BaseAnimator() {
    }

    public BaseAnimator(View view) {
        this(view, null);
    }

    public BaseAnimator(View view, TranslateDirection direction) {
        this.view = view;
        this.direction = direction;
    }

    public abstract void play();

}
