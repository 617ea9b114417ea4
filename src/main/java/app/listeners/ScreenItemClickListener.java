/*
 * Opens VodsActivity for a clicked item of ScreenActivity's static VOD list, with "0" passed as
 * "isAuto".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.ScreenActivity;
import com.brivetor.activity.VodsActivity;
import com.calvemex.android.model.Second_info_vclist;

/**
 * ScreenActivity 点击处理
 */
public class ScreenItemClickListener implements AdapterView.OnItemClickListener
{
    private final ScreenActivity activity;
    public ScreenItemClickListener(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        Intent localIntent = new Intent();
        // Concatenating with "" turns the id into text, for example 17 becomes "17", so the
        // receiver has to read "id" as a String extra.
        localIntent.putExtra("id", ""+ ScreenActivity.getVodList().get(paramInt).getId());
        localIntent.putExtra("isAuto", "0");
        localIntent.setClass(activity, VodsActivity.class);
        activity.startActivity(localIntent);
    }
}
