/*
 * Shows a short "开始加载" toast using the application context of the activity held by the owning
 * LeLinkPlayerListener.
 */
package app.listeners;

import android.widget.Toast;

/**
 * LeLinkPlayerListener 开始加载提示
 */
public class StartLoadToastRunnable implements Runnable {
    private final LeLinkPlayerListener owner;

    public StartLoadToastRunnable(LeLinkPlayerListener owner) {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        Toast.makeText(owner.activity.getApplicationContext(), "开始加载", Toast.LENGTH_SHORT).show();
    }

}
