/*
 * Routes clicks from the player's menu rows to the activity. The action is chosen by the item's
 * tag string, and pos is the index within that row. Episode picks switch the current video and
 * call switchPlaybackFor. Subtitle picks either open the timing panel or load a subtitle. Audio
 * picks post a message to the activity's timer handler, and screen picks resize the surface view.
 * All player state is read and written through static accessors on MyPlayerActivity, so this class
 * holds nothing but the activity reference.
 */
package app.player.activity;

import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.veltato.vod.newyys.R;
import com.ev.player.happy.MyPlayerActivity;

import app.player.menu.MenuAdapter;

public class PlayerMenuListener implements MenuAdapter.MenuItemClickListener {
    public final MyPlayerActivity playerActivity;

    public PlayerMenuListener(MyPlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void onItemClick(View view, String tag, int pos) {
        switch (tag){
            case "xj"://选集
                // Choosing the episode that is already current changes nothing. For a new pick,
                // the current video is taken from the video list at the newly stored index.
                if (MyPlayerActivity.getCurrentIndex(playerActivity) == pos) {
                    return;
                }
                MyPlayerActivity.setCurrentIndex(playerActivity, pos);
                MyPlayerActivity.setCurrentVideo(playerActivity, MyPlayerActivity.getVideoList(playerActivity).get(MyPlayerActivity.getCurrentIndex(playerActivity)));
                MyPlayerActivity.setPreparing(playerActivity,false);
                MyPlayerActivity.setLoadingVisible(playerActivity,false);
                // The control container is hidden directly here, not through sendMenuVisibility as
                // the control click path does.
                MyPlayerActivity.getControlContainer(playerActivity).setVisibility(View.GONE);
                MyPlayerActivity.switchPlaybackFor(playerActivity);
                break;
            case "zm"://字幕
                // Position 0 of the subtitle row is the timing-adjust entry, so subtitle entries
                // are shifted by one: pos 3 loads getSubtitleList().get(2).
                if (pos == 0) {
                    MyPlayerActivity.getSubtitleTimeLayout(playerActivity).setVisibility(View.VISIBLE);
                    // Focus moves to the timing panel's up button, so the next key input lands on
                    // the panel just shown.
                    playerActivity.findViewById(R.id.iv_subbtil_time_up).requestFocus();
                    MyPlayerActivity.getControlContainer(playerActivity).setVisibility(View.GONE);
                } else {
                    MyPlayerActivity.setSubtitleToastEnabled(playerActivity,true);
                    MyPlayerActivity.loadSubtitle(playerActivity, MyPlayerActivity.getSubtitleList(playerActivity).get(pos - 1).getName(), MyPlayerActivity.getSubtitleList(playerActivity).get(pos - 1).getUrl());
                }
                break;
            case "yg"://音轨
                // The track is not switched here. The chosen track's index goes in arg1 and its
                // name in obj of a message with what 1001, which the activity's timer handler
                // receives.
                Message msg = new Message();
                msg.what = 1001;
                msg.arg1 = MyPlayerActivity.getAudioTracks(playerActivity).get(pos).getIndex();
                msg.obj = MyPlayerActivity.getAudioTracks(playerActivity).get(pos).getName();
                MyPlayerActivity.getTimerHandler(playerActivity).sendMessage(msg);
                break;
            case "sf"://调整屏幕

                // The cast needs the surface view's parent to be a RelativeLayout, or it throws
                // ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) MyPlayerActivity.getSurfaceView(playerActivity).getLayoutParams();
                // Cases 0 and 1 both fill the display. Case 2 uses three quarters of the width,
                // case 3 three quarters of the height, and case 4 nine sixteenths of the height.
                // Division comes before multiplication, so a 1080 height gives 1080/16*9 = 67*9 =
                // 603, not 607.
                switch (pos) {
                    case 0:
                        params.width = playerActivity.displayWidth;
                        params.height = playerActivity.displayHeight;
                        MyPlayerActivity.getSurfaceView(playerActivity).setLayoutParams(params);
                        System.out.println("Quinn===" + params.width + "===" + "1111" + "===" + params.height);
                        break;
                    case 1:
                        params.width = playerActivity.displayWidth;
                        params.height = playerActivity.displayHeight;
                        MyPlayerActivity.getSurfaceView(playerActivity).setLayoutParams(params);
                        System.out.println("Quinn===" + params.width + "===" + "1111" + "===" + params.height);
                        break;
                    case 2:
                        params.width = playerActivity.displayWidth / 4 * 3;
                        params.height = playerActivity.displayHeight;
                        MyPlayerActivity.getSurfaceView(playerActivity).setLayoutParams(params);
                        System.out.println("Quinn===" + params.width + "===" + "222" + "===" + params.height);
                        break;
                    case 3:
                        params.width = playerActivity.displayWidth;
                        params.height = playerActivity.displayHeight / 4 * 3;
                        MyPlayerActivity.getSurfaceView(playerActivity).setLayoutParams(params);
                        System.out.println("Quinn===" + params.width + "===" + "333" + "===" + params.height);
                        break;
                    case 4:
                        params.width = playerActivity.displayWidth;
                        params.height = playerActivity.displayHeight / 16 * 9;
                        MyPlayerActivity.getSurfaceView(playerActivity).setLayoutParams(params);
                        System.out.println("Quinn===" + params.width + "===" + "444" + "===" + params.height);
                        break;
                }
                // Runs for any pos, including values above 4, which leave the layout params
                // untouched.
                MyPlayerActivity.getControlContainer(playerActivity).setVisibility(View.GONE);
                MyPlayerActivity.getSurfaceView(playerActivity).setFocusable(true);
                break;
        }
    }

}
