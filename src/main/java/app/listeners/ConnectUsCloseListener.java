/*
 * Click listener that finishes the contact screen's activity, so whichever view it is attached to
 * acts as a close button.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.Connetct_us_Ac;

public class ConnectUsCloseListener implements View.OnClickListener {
    public final Connetct_us_Ac activity;

    public ConnectUsCloseListener(Connetct_us_Ac connetct_us_Ac) {
        this.activity = connetct_us_Ac;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
