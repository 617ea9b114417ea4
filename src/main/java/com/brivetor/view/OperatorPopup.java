/*
 * A centred XPopup dialog whose content comes from R.layout.operator_popup. getPopupWidth and
 * getPopupHeight return 0, and the max-size and animator overrides pass straight through to
 * CenterPopupView.
 */
package com.brivetor.view;

import android.content.Context;
import android.os.Handler;

import app.ui.widget.PopupHandler;

import com.android.iptv.mmhy.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class OperatorPopup extends CenterPopupView {
    public Context context;
    /**
     * Built during field initialization with a reference to this popup.
     */
    public Handler handler = new PopupHandler(this);

    public OperatorPopup(Context context) {
        super(context);
        this.context = context;
    }

    public int getImplLayoutId() {
        return R.layout.operator_popup;
    }

    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    public int getPopupWidth() {
        return 0;
    }

    public int getPopupHeight() {
        return 0;
    }

    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
