// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat (AndroidX Core): forwards to the view's
// ViewPropertyAnimator.
package androidx.core.view;

import android.view.View;

public final class ViewPropertyAnimatorCompat {
    /**
     * A strong reference in this stub, whereas AndroidX holds the view weakly.
     */
    private final View view;

    ViewPropertyAnimatorCompat(View view) {
        this.view = view;
    }

    public ViewPropertyAnimatorCompat scaleX(float value) {
        view.animate().scaleX(value);
        return this;
    }

    public ViewPropertyAnimatorCompat scaleY(float value) {
        view.animate().scaleY(value);
        return this;
    }

    public void start() {
        view.animate().start();
    }
}
