package app.player.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ev.player.happy.MyPlayerActivity;

public class VideoItemClickListener implements AdapterView.OnItemClickListener {
    public final MyPlayerActivity playerActivity;

    public VideoItemClickListener(MyPlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Picking the video that is already playing is ignored. Otherwise the index is set before
        // the list lookup, because setCurrentVideo receives the video at the current index.
        if (MyPlayerActivity.getCurrentIndex(playerActivity) == pos) {
            return;
        }
        MyPlayerActivity.setCurrentIndex(playerActivity, pos);
        MyPlayerActivity.setCurrentVideo(playerActivity, MyPlayerActivity.getVideoList(playerActivity).get(MyPlayerActivity.getCurrentIndex(playerActivity)));
        MyPlayerActivity.setPreparing(playerActivity, false);
        MyPlayerActivity.setLoadingVisible(playerActivity, false);
        MyPlayerActivity.switchPlaybackFor(playerActivity);
        MyPlayerActivity.sendMenuVisibility(playerActivity,false);
    }
}
