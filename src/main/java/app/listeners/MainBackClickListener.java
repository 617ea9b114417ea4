package app.listeners;

import android.view.View;

import com.brivetor.activity.Main_Activity;

public class MainBackClickListener implements View.OnClickListener {
    public final Main_Activity activity;
    public MainBackClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the exit popup and leaves this screen open.
        Main_Activity.callDismissPopup(activity);
    }
}
