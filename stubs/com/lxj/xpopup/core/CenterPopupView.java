// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup): a frame holding the layout of
// getImplLayoutId(); dismiss() removes it from its parent.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public class CenterPopupView extends FrameLayout {
    public CenterPopupView(Context context) {
        super(context);
        if (getImplLayoutId() > 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), this, true);
        }
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /**
     * Removes the view at once, whereas XPopup first runs the popup's dismiss animation.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
