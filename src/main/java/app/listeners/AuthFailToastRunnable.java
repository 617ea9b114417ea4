/*
 * Shows a short "授权失败" toast through the application context of the activity held by the owning
 * browse listener, which posts it when a search result is -1.
 */
package app.listeners;

import android.widget.Toast;

/**
 * LeLinkBrowseListener2 授权失败提示
 */
public class AuthFailToastRunnable implements Runnable {
    private final LeLinkBrowseListener2 owner;
    public AuthFailToastRunnable(LeLinkBrowseListener2 owner) {
        this.owner = owner;
    }
    @Override
    public void run()
    {
        Toast.makeText(owner.activity.getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
    }
}
