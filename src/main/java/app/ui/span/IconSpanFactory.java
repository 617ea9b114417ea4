/*
 * Builds text led by an image: the string gets two leading spaces, and the first is covered by a
 * vertically centred icon span, leaving the second as a gap before the text.
 */
package app.ui.span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

public class IconSpanFactory {
    public static IconSpanFactory instance;

    /**
     * Lazily creates one shared instance; createIconText is static and needs no instance.
     */
    public static IconSpanFactory getInstance() {
        if (instance == null) {
            synchronized (IconSpanFactory.class) {
                if (instance == null) {
                    instance = new IconSpanFactory();
                }
            }
        }
        return instance;
    }

    public static SpannableString createIconText(Context context, String str,
                                                 int resId) {

        String prefix = "  ";
        SpannableString spannable = new SpannableString(prefix + str);

        Drawable drawable = context.getResources().getDrawable(resId);
        // Bounds use the drawable's minimum size; ImageSpan sizes the span from these bounds, and
        // ImageCenteredSpan centres by their bottom.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());

        ImageCenteredSpan imageSpan = new ImageCenteredSpan(drawable);

        // the icon replaces the first of the two leading spaces
        spannable.setSpan(imageSpan, 0, prefix.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
