// Stand-in for androidx.core.view.ViewCompat (AndroidX Core): animate(View) wraps View.animate().
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
