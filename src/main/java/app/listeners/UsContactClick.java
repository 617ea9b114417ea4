/*
 * Opens Connetct_us_Ac from Us_Activity. This screen is not finished, so Back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.brivetor.activity.Connetct_us_Ac;
import com.brivetor.activity.Us_Activity;

public class UsContactClick implements View.OnClickListener {
    public final Us_Activity activity;

    public UsContactClick(Us_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Connetct_us_Ac.class));
    }
}
