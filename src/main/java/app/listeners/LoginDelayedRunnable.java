/*
 * Runnable that, when run, posts empty message 1000 to the login screen's handler, reaching the
 * activity through its owner callback.
 */
package app.listeners;

import com.brivetor.activity.LoginActivity;

public class LoginDelayedRunnable implements Runnable {
    public final LiveCategoryCallback2 owner;
    
    public LoginDelayedRunnable(LiveCategoryCallback2 owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        LoginActivity.getHandler(owner.activity).sendEmptyMessage(1000);
    }
}
