// Stand-in for com.lxj.xpopup.animator.PopupAnimator (XPopup).
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
