/*
 * A Runnable that shows host.errorMessage as a short toast. The field is read when the task runs,
 * so it shows the value current at that moment.
 */
package app.listeners;

import android.widget.Toast;

public class ToastMessageTask implements Runnable {
    public final LeLinkPlayerListener host;

    public ToastMessageTask(LeLinkPlayerListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        Toast.makeText(host.activity.getApplicationContext(), host.errorMessage, Toast.LENGTH_SHORT).show();
    }
}
