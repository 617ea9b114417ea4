/*
 * Shows a toast from anywhere in the app. showToast uses the application context and the short
 * duration. postToast wraps the message, context and duration in a ToastRunnable and passes it to
 * ThreadTools.runOnUiThread.
 */
package app.cache;

import android.content.Context;
import android.widget.Toast;

import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.calvemex.android.iptv.arb.film.MyApplication;

public class ToastHelper {

    public static void showToast(String message) {
        postToast(message, MyApplication.getInstance(), Toast.LENGTH_SHORT);
    }

    public static void postToast(String message, Context context, int duration) {
        ThreadTools.runOnUiThread(new ToastRunnable(duration, context, message));
    }
}
