/*
 * Routes clicks on the main screen's menu items by view id. The live item clears the cached
 * classify and live program lists, then starts a fetch with the stored username and password. The
 * vod, series, playback, epg and account items each start an activity, with the series screen
 * marked by isSeries true. Ids not listed do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.FourteenActivity;
import com.brivetor.activity.Main_Activity;
import com.brivetor.activity.PlayBackActivity2;
import com.brivetor.activity.SettingActivity;
import com.brivetor.activity.UserInfoActivity;
import com.brivetor.activity.VodActivity;

public class MainMenuClickListener implements View.OnClickListener {

    public final Main_Activity activity;

    public MainMenuClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_live:
                // The null and size checks only guard clear(); emptying both lists means no
                // entries from an earlier load remain when the fetch runs.
                if (Main_Activity.getClassifyList(activity) != null && Main_Activity.getClassifyList(activity).size() > 0) {
                    Main_Activity.getClassifyList(activity).clear();
                }
                if (Main_Activity.getLiveProgramList(activity) != null && Main_Activity.getLiveProgramList(activity).size() > 0) {
                    Main_Activity.getLiveProgramList(activity).clear();
                }
                Main_Activity.callFetchVodStreams(activity,Main_Activity.getUsername(activity), Main_Activity.getPassword(activity));
                break;
            case R.id.ll_vod:
                activity.startActivity(new Intent(activity, VodActivity.class));
                break;
            case R.id.ll_series:
                // Series reuses FourteenActivity, told apart only by the boolean isSeries extra.
                activity.startActivity(new Intent(activity, FourteenActivity.class).putExtra("isSeries", true));
                break;
            case R.id.ll_liveback:
                activity.startActivity(new Intent(activity, PlayBackActivity2.class));
                break;
            case R.id.ll_epg:
                // The epg item opens SettingActivity.
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.iv_account_info:
                activity.startActivity(new Intent(activity, UserInfoActivity.class));
                break;
        }
    }
}
