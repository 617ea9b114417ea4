/*
 * Moves playback to the activity's pending URL: copies it into both play-URL fields, takes the
 * grade from the current video and sets the switching and preparing flags. An http URL stops
 * channels, saves the URL on the current video and sends message 2 with arg1 2 and the URL to the
 * play handler; other URLs go through switchChannel(2), after destroying APlayer for decode type 0
 * and releasing ijk, except decode type 3, which switches at once.
 */
package app.player.activity;

import android.os.Message;

import com.ev.player.happy.MyPlayerActivity;

public class SwitchPlayTask implements Runnable {
    public final MyPlayerActivity activity;

    public SwitchPlayTask(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyPlayerActivity.setPlayUrl(activity, MyPlayerActivity.getPendingUrl(activity));
        MyPlayerActivity.setPlayUrlRaw(activity, MyPlayerActivity.getPendingUrl(activity));
        MyPlayerActivity.setVideoGrade(activity, MyPlayerActivity.getCurrentVideo(activity).getGrade());
        MyPlayerActivity.setSwitchingChannel(activity, true);
        MyPlayerActivity.setPreparing(activity, true);

        // indexOf == 0 is a prefix test, so https URLs also take this branch.
        if (MyPlayerActivity.getPlayUrl(activity).indexOf("http") == 0) {
            MyPlayerActivity.stopChannelsFor(activity);

            System.out.println("======= switch play  http");
            Message msg = new Message();
            msg.what = 2;
            MyPlayerActivity.getCurrentVideo(activity).setUrl(MyPlayerActivity.getPendingUrl(activity));
            msg.obj = MyPlayerActivity.getCurrentVideo(activity).getUrl();
            msg.arg1 = 2;
            MyPlayerActivity.getPlayHandler(activity).sendMessage(msg);
        } else {
            System.out.println("======= switch play  forceudp");

            if (MyPlayerActivity.getDecodeType(activity) == 3) {
                MyPlayerActivity.switchChannel(activity, 2);
                return;
            }

            if (MyPlayerActivity.getDecodeType(activity) == 0) {
                MyPlayerActivity.destroyAPlayer(activity);
            }

            MyPlayerActivity.releaseIjk(activity);
            MyPlayerActivity.bindControlBar(activity);
            MyPlayerActivity.switchChannel(activity, 2);
        }
    }
}
