package app.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.cache.AppManager;
import com.brivetor.activity.Main_Activity;

public class MainExitClickListener implements View.OnClickListener {
    public final Main_Activity activity;

    public MainExitClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is closed first, then every activity is closed through AppManager; the log marks
        // an exit from the main page.
        Main_Activity.callDismissPopup(activity);
        Log.e("kvd", "在主页退出");
        AppManager.getInstance().exitApp((Context) activity);
    }
}
