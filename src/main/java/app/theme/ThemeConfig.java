/*
 * Shared theme settings read by the animators: colours, and an animation duration in milliseconds.
 * The fields are public and mutable, so a change affects every animation started afterwards.
 */
package app.theme;

import android.graphics.Color;

public class ThemeConfig {

    public static int defaultBackground = Color.parseColor("#121212");
    /**
     * Used as the duration of each animator's run except an instant ColorFadeAnimator.
     */
    public static int animationDuration = 360;
    public static int shadowColor = Color.parseColor("#55000000");
    /**
     * Starting colour of ColorFadeAnimator.play and end colour of colorAt.
     */
    public static int maskColor = Color.parseColor("#9F000000");

    public static int getAnimationDuration() {
        return animationDuration;
    }

    public static int getMaskColor() {
        return maskColor;
    }
}
