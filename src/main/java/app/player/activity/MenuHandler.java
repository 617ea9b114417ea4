/*
 * Rebuilds the menu rows on each message: a fresh list replaces the activity's menu data, is
 * filled according to the message code, and is handed to the episodes adapter. Code 0 lists names
 * from the video list, 1 subtitle rows, 2 audio track names and 3 four scale labels; any other
 * code leaves the list empty, so the adapter gets no rows.
 */
package app.player.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.veltato.vod.newyys.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.Model_MenuData;
import com.ev.player.happy.model.Model_Subtitle;

import java.util.ArrayList;

import app.player.util.StringUtils;

public class MenuHandler extends Handler {
    public final MyPlayerActivity activity;

    public MenuHandler(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        MyPlayerActivity.setMenuData(activity, new ArrayList());

        switch (msg.what) {
            case 0:
                for (int i = 0; i < MyPlayerActivity.getVideoList(activity).size(); i++) {
                    MyPlayerActivity.getMenuData(activity).add(new Model_MenuData("xj", MyPlayerActivity.getVideoList(activity).get(i).getName()));
                }
                break;
            case 1:
                // Subtitle rows need a non-empty video grade; then a setup label comes first, so
                // two subtitles give three rows.
                if (!StringUtils.isEmpty(MyPlayerActivity.getVideoGrade(activity))) {
                    MyPlayerActivity.getMenuData(activity).add(new Model_MenuData("zm", activity.getResources().getString(R.string.libiary_setup)));
                    for (Model_Subtitle subtitle : MyPlayerActivity.getSubtitleList(activity)) {
                        MyPlayerActivity.getMenuData(activity).add(new Model_MenuData("zm", subtitle.getName()));
                    }
                }
                break;
            case 2:
                // Audio rows appear only with at least two tracks and a system player; one track
                // or a null list leaves the menu empty.
                if (MyPlayerActivity.getAudioTracks(activity) != null && MyPlayerActivity.getAudioTracks(activity).size() >= 2
                        && MyPlayerActivity.getSystemPlayer(activity) != null) {
                    for (int i = 0; i < MyPlayerActivity.getAudioTracks(activity).size(); i++) {
                        MyPlayerActivity.getMenuData(activity).add(new Model_MenuData("yg", MyPlayerActivity.getAudioTracks(activity).get(i).getName()));
                    }
                }
                break;
            case 3:
                MyPlayerActivity.getMenuData(activity).add(new Model_MenuData("sf", activity.getResources().getString(R.string.scale_1)));
                MyPlayerActivity.getMenuData(activity).add(new Model_MenuData("sf", activity.getResources().getString(R.string.scale_2)));
                MyPlayerActivity.getMenuData(activity).add(new Model_MenuData("sf", activity.getResources().getString(R.string.scale_3)));
                MyPlayerActivity.getMenuData(activity).add(new Model_MenuData("sf", activity.getResources().getString(R.string.scale_4)));

                // This case also hides and unfocuses the grid list, makes the surface unfocusable,
                // and moves focus to the episodes view.
                MyPlayerActivity.getGridListLayout(activity).setVisibility(View.GONE);
                MyPlayerActivity.getGridListLayout(activity).setFocusable(false);
                MyPlayerActivity.getSurfaceView(activity).setFocusable(false);
                MyPlayerActivity.getEpisodesView(activity).requestFocus();
                break;
        }

        MyPlayerActivity.getEpisodesAdapter(activity).setItems(MyPlayerActivity.getMenuData(activity));
    }
}
