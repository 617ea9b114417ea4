/*
 * Hides the loading animation of the VodsActivity held by the owning VodsDetailCallback and shows
 * the message as a toast. It touches a view, so it has to run on the UI thread.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodsActivity;

import app.cache.ToastHelper;

/**
 * VodsDetailCallback 隐藏加载并提示
 */
public class VodsHideErrorRunnable implements Runnable {
    private final VodsDetailCallback owner;
    private final String message;
    public VodsHideErrorRunnable(VodsDetailCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
    @Override
    public void run()
    {
        VodsActivity.getLoadingAnimView(owner.activity).setVisibility(View.GONE);
        ToastHelper.showToast(message);
    }
}
