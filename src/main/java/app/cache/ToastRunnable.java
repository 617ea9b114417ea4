/*
 * Builds and shows one toast when run. It enlarges the message text to size 25. Any duration other
 * than Toast.LENGTH_LONG is shown as LENGTH_SHORT.
 */
package app.cache;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {

    public final int length;
    public final Context context;
    public final String msg;

    public ToastRunnable(int length, Context context, String msg) {
        this.length = length;
        this.context = context;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast toast;
        if (length == Toast.LENGTH_LONG) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        // Assumes the toast's default view is a LinearLayout whose first child is the message
        // TextView; the casts throw otherwise.
        LinearLayout view = (LinearLayout) toast.getView();
        TextView msgView = (TextView) view.getChildAt(0);
        msgView.setTextSize(25);
        toast.show();
    }
}
