/*
 * Turns forwarded play requests into Vitamio calls. Messages with what 1 and 2 start playback of
 * the URL in obj, and 3 and 4 switch the current source to it. The cases differ only in their log
 * line, and other what values are ignored.
 */
package app.player.activity;

import android.os.Handler;
import android.os.Message;

import com.ev.player.happy.MyPlayerActivity;

/**
 * Vitamio 播放消息处理
 */
public class PlayerMessageHandler extends Handler {
    public final MyPlayerActivity activity;

    public PlayerMessageHandler(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // http
                System.out.println("vitamio -- http");
                // obj must be non-null: this handler catches nothing, so a null obj throws out of
                // handleMessage.
                String obj_1 = msg.obj.toString();
                MyPlayerActivity.startVitamioPlay(activity, obj_1);
                break;
            case 2: // udp first
                System.out.println("vitamio -- udp first play");
                String obj_2 = msg.obj.toString();
                MyPlayerActivity.startVitamioPlay(activity, obj_2);
                break;
            case 3: // udp switch
                System.out.println("vitamio -- udp switch play");
                String obj_3 = msg.obj.toString();
                MyPlayerActivity.switchVitamioSource(activity, obj_3);
                break;
            case 4:// http switch
                System.out.println("vitamio -- http switch play");
                String obj_4 = msg.obj.toString();
                MyPlayerActivity.switchVitamioSource(activity, obj_4);
                break;
        }
    }
}
