// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (AndroidX RecyclerView): items change
// without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
