/*
 * Click listener that opens DisclaimerActivity, started from the Us_Activity given at
 * construction, whenever the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.brivetor.activity.DisclaimerActivity;
import com.brivetor.activity.Us_Activity;

/**
 * 点击后打开免责声明页面
 */

public class DisclaimerClickListener implements View.OnClickListener {

    public final Us_Activity activity;

    public DisclaimerClickListener(Us_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, DisclaimerActivity.class));
    }

}
